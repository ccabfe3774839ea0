package app.filter

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

/**
 * Subclasses supply the data to show and the layout resource that renders it.
 */
abstract class BaseScreenViewModel : ViewModel() {
    abstract val payload: Any?

    @get:LayoutRes
    abstract val layoutId: Int
}
