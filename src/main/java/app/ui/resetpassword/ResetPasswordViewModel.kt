package app.ui.resetpassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel

/**
 * Bindable reset state; ResetPasswordCallback reads email when navigating.
 */
class ResetPasswordViewModel : BaseViewModel<Any>() {

    val email = ObservableField("")
    val isSent = ObservableBoolean(false)
    val message = ObservableField("")
}
