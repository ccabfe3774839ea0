/*
 * Holds the bindable state of one menu row: title text, badge count, icon and enabled, visible and
 * checked flags, filled in by one of two constructors from resource ids. The first constructor
 * sets the enabled flag, while the second sets visibility and reads the checked flag from stored
 * preferences through an ApiClient. getPayload returns the title resource id, which callers use to
 * tell rows apart.
 */
package advertise

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.data.prefs.SettingsRepository
import app.network.callbacks.ApiClient
import app.strings.StringDecoder
import com.telriria.R

class MenuItemViewModel() : BaseScreenViewModel() {

    @JvmField var title: ObservableField<String> = ObservableField("")
    @JvmField var badgeCount: ObservableField<Int> = ObservableField(0)
    @JvmField var icon: Drawable? = null
    @JvmField var isEnabled: ObservableBoolean = ObservableBoolean(false)
    @JvmField var isVisible: ObservableBoolean = ObservableBoolean(false)
    @JvmField var isChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * Title string resource id kept alongside the resolved text; zero until a secondary
     * constructor runs.
     */
    var titleRes: Int =0

    override fun getLayoutId(): Int = R.layout.profile_item_layout

    private var repository: ApiClient? = null

    /** Where the notifications switch stores its state (SettingsSwitchBinding2 writes it). */
    @JvmField var settingsRepository: SettingsRepository? = null

    constructor(@DrawableRes iconRes: Int, @StringRes titleRes: Int, resourceProvider: LocalizedResources,
                enabled: Boolean, badge: Int) : this() {
        // An icon id of 0 means no icon, so icon stays null.
        if (iconRes != 0) icon = resourceProvider.getDrawable(iconRes)
        title.set(resourceProvider.getString(titleRes))
        isEnabled.set(enabled)
        this.titleRes = titleRes
        this.badgeCount.set(badge)
    }

    constructor(@DrawableRes iconRes: Int, @StringRes titleRes: Int, visible:Boolean, resourceProvider: LocalizedResources,
                badge: Int, repository: ApiClient?) : this() {
        this.repository = repository
        settingsRepository = repository?.settings?.let { SettingsRepository(it) }
        // The checked state comes from a stored boolean with default false; repository and its
        // resources chain must be non-null here, since !! throws otherwise.
        isChecked.set(repository?.resources?.preferencesHelper?.getBoolean(StringDecoder.decode(-2079540188522412733L), false)!!)
        if (iconRes != 0) icon = resourceProvider.getDrawable(iconRes)
        this.titleRes = titleRes
        title.set(resourceProvider.getString(titleRes))
        this.badgeCount.set(badge)
        isVisible.set(visible)
    }

    override fun getPayload(): Any = titleRes
}
