package app.ui.resetpasswordconfirmation

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.binding2.Screen

class ResetMailViewModel : BaseViewModel<Any>() {

    /** The address the reset mail went to; the confirmation text shows it. */
    @JvmField val email = ObservableField("")

    override fun onInitialize() {
        super.onInitialize()
        // With no arguments or no "reset_mail" key, the field is set to null rather than left as
        // "".
        email.set(arguments?.getString("reset_mail"))
    }

    /** The user has read the confirmation: on to sign-in, leaving this screen. */
    fun onConfirmClick() {
        navigate(Screen.SIGN_IN_SCREEN)
        goBack()
    }
}
