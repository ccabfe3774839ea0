package app.ui.resetpassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel

/**
 * Bindable reset state; ResetPasswordCallback reads email when navigating.
 */
class ResetPasswordViewModel : BaseViewModel<Any>() {

    @JvmField val email = ObservableField("")
    /** Whether the email's message is the success text. */
    @JvmField val success = ObservableBoolean(false)
    /** The message under the email field: its error, or the success text once it passes. */
    @JvmField val errorMessage = ObservableField("")
}
