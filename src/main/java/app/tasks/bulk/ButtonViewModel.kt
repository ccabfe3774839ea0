/*
 * Holds what the prompt dialog shows. The full constructor fills every field and keeps the
 * listener as the inherited view, which listener reads back; the no-argument one leaves the texts
 * null.
 */
package app.tasks.bulk

import android.graphics.drawable.Drawable
import app.base.BaseViewModel

/**
 * The prompt dialog's model: an icon, texts and a button, answered through its PromptListener.
 */
class ButtonViewModel() : BaseViewModel<PromptListener>() {
    var icon: Drawable? = null
    /**
     * A model built without arguments can be dismissed by default.
     */
    var cancelable = true
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var buttonText: String? = null
    var buttonIcon: Drawable? = null

    constructor(
        icon: Drawable?,
        cancelable: Boolean,
        title: String,
        subtitle: String,
        message: String,
        buttonText: String,
        listener: PromptListener,
        buttonIcon: Drawable?,
        fragmentClass: Class<*>?
    ) : this() {
        this.icon = icon
        this.cancelable = cancelable
        this.title = title
        this.subtitle = subtitle
        this.message = message
        this.buttonText = buttonText
        this.view = listener
        this.buttonIcon = buttonIcon
        this.fragmentClass = fragmentClass
    }

    /**
     * Null for a model made without arguments until view is set.
     */
    val listener: PromptListener? get() = view
}
