/*
 * Plain fields for a confirmation's message, button labels and negative-button visibility, with
 * the navigator kept as the base view.
 */
package app.tasks.sync

import app.base.AddCarActivityHost
import app.base.BaseViewModel

class ConfirmViewModel():BaseViewModel<ConfirmListener>(){
    @JvmField var message: String = ""
    @JvmField var positiveText: String = ""
    @JvmField var negativeText: String = ""
    @JvmField var showNegative = true

    constructor(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String?,
        navigator: ConfirmListener,
        hostType: Class<out AddCarActivityHost<*, *>>
    ):this() {
        this.view = navigator

        this.message = message
        this.positiveText = positiveText
        // A null negative label clears showNegative, and negativeText keeps its empty default.
        if(negativeText == null) showNegative = false
        else this.negativeText = negativeText
    }

    val listener: ConfirmListener? get() = view
}
