/*
 * Bindable title, subtitle and button text for a message dialog, with the navigator stored as the
 * base view.
 */
package app.tasks.cache

import androidx.databinding.ObservableField
import app.base.BaseViewModel

class MessageViewModel() : BaseViewModel<MessageListener>() {
    @JvmField var title = ObservableField("")
    @JvmField var subtitle: ObservableField<String> = ObservableField("")
    @JvmField var buttonText = ObservableField("")


    constructor(
        titleMessage: String,
        buttonText: String,
        navigator: MessageListener,
        type: Class<*>
    ):this() {
        this.view = navigator
        title.set(titleMessage)
        this.buttonText.set(buttonText)
    }

    /**
     * Gives layouts the stored view as a MessageListener.
     */
    val listener: MessageListener? get() = view
}
