/*
 * View model behind a filter row that is bound through data binding. It exposes observable flags,
 * text, hint and icons, and it handles clicks itself. After the base refresh, refreshState matches
 * the text to the navigator's current tag and updates label visibility, while keeping the checked,
 * expanded and divider states unchanged. The icon setters load a drawable and store an
 * ActionListener, which onClick runs when the matching action view is tapped.
 */
package app.di.providers

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.filter.SelectListener
import app.strings.StringDecoder
import com.telriria.R

class FilterViewModel : BaseViewModel<Any>(), View.OnClickListener {

    val showDivider = ObservableBoolean(true)
    @JvmField val showLabel = ObservableBoolean(true)
    val changeLabel = ObservableBoolean(false)
    val isChecked = ObservableBoolean(false)
    val isExpanded = ObservableBoolean(false)
    @JvmField val hasText = ObservableBoolean(false)
    @JvmField val text = ObservableField(StringDecoder.decryptString(-2079537130505697981))
    @JvmField val isSelected = ObservableBoolean(false)
    @JvmField val showSecondaryIcon = ObservableBoolean(false)
    @JvmField val hint = ObservableField(StringDecoder.decryptString(-2079537139095632573))
    val icon = ObservableInt()
    @JvmField val primaryIcon = ObservableField<Drawable>()
    @JvmField val secondaryIcon = ObservableField<Drawable>()
    /**
     * Exposes this object to layouts as the click handler, so both action views send their taps to
     * onClick.
     */
    @JvmField val clickListener = this
    @JvmField val listener = ObservableField<SelectListener>()
    @JvmField var uiHelper: app.base.UiHelper? = null

    private var primaryAction: ActionListener? = null
    private var secondaryAction: ActionListener? = null
    override fun refreshState() {
        super.refreshState()
        // Falls back to a fixed StringDecoder value when there is no navigator or it has no
        // current tag.
        val tag = if (navigator?.getCurrentTag() != null) navigator!!.getCurrentTag() else StringDecoder.decryptString(-2079537727506152125)
        // showLabel follows the navigator's loading state; without a navigator it stays unchanged.
        navigator?.isLoading()?.let { showLabel.set(it) }
        // Keep the toggled states across the refresh
        val checked = isChecked.get()
        val expanded = isExpanded.get()
        val hasText = showDivider.get()
        // After this check, text always equals tag: it is replaced when it is empty or different.
        if (TextUtils.isEmpty(text.get()) || tag != text.get()) {
            text.set(tag)
        }
        // The local hasText holds the divider state, so "this." is needed to reach the field.
        this.hasText.set(!TextUtils.isEmpty(text.get()))
        showDivider.set(hasText)
        isChecked.set(checked)
        isExpanded.set(expanded)
    }

    override fun setSecondaryIcon(@DrawableRes drawable: Int, listener: ActionListener?) {
        secondaryIcon.set(resources().getDrawable(drawable))
        secondaryAction = listener
        showSecondaryIcon.set(true)
    }

    override fun setSelected(selected: Boolean) {
        isSelected.set(selected)
    }

    /**
     * Unlike setSecondaryIcon, this does not change any visibility flag.
     */
    override fun setPrimaryIcon(@DrawableRes drawable: Int, listener: ActionListener?) {
        primaryIcon.set(resources().getDrawable(drawable))
        primaryAction = listener
    }

    override fun onClick(view: View) {
        // A tap on the primary action returns early, so it never reaches the secondary branch.
        if (view.id == R.id.primary_action && primaryAction != null) {
            if (primaryAction != null) primaryAction!!.perform()
            return
        }
        if (view.id == R.id.secondary_action && secondaryAction != null) {
            if (secondaryAction != null) secondaryAction!!.perform()
        }
    }
}
