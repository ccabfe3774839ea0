/*
 * Holds one dashboard card as observable fields for data binding: an icon, a localized title, an
 * optional subtitle and a count. Both value constructors resolve strings and the drawable through
 * LocalizedResources once, at construction.
 */
package app.home.cards

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R

class HomeCardItem : BaseScreenViewModel {
    @JvmField
    var title: ObservableField<String?> = ObservableField("")
    var subtitle: ObservableField<String?> = ObservableField("")
    @JvmField
    var count: ObservableField<String?> = ObservableField("")
    @JvmField
    var icon: Drawable? = null
    /**
     * Kept beside the resolved title because DashboardViewModel.onIdClick matches on this id, not
     * on the text.
     */
    var titleResId: Int = 0

    constructor() : super()

    constructor(
        @DrawableRes iconResId: Int, @StringRes titleResId: Int,
        @StringRes subtitleResId: Int,
        count: String, resources: LocalizedResources
    ) : this() {
        // An icon id of 0 leaves icon null.
        if (iconResId != 0) {
            icon = resources.getDrawable(iconResId)
        }
        this.titleResId = titleResId
        title.set(resources.getString(titleResId))
        subtitle.set(resources.getString(subtitleResId))
        this.count.set(count)
    }

    /**
     * Same as the constructor above without the subtitle, which keeps its initial value.
     */
    constructor(
        @DrawableRes iconResId: Int, @StringRes titleResId: Int,
        count: String, resources: LocalizedResources
    ) : this() {
        if (iconResId != 0) {
            icon = resources.getDrawable(iconResId)
        }
        this.titleResId = titleResId
        title.set(resources.getString(titleResId))
        this.count.set(count)
    }

    override fun getLayoutId(): Int {
        return R.layout.my_car_item_layout
    }

    override fun getPayload(): Any? {
        TODO("Not yet implemented")
    }
}
