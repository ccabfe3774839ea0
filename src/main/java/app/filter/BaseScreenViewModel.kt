/*
 * Abstract ViewModel whose subclasses supply a payload and a layout resource id.
 */
package app.filter

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

abstract class BaseScreenViewModel : ViewModel() {
    abstract fun getPayload(): Any?

    @LayoutRes
    abstract fun getLayoutId(): Int
}
