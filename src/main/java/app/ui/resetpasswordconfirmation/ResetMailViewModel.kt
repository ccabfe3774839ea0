package app.ui.resetpasswordconfirmation

import androidx.databinding.ObservableField
import app.base.BaseViewModel

class ResetMailViewModel : BaseViewModel<Any>() {

    val resetMail = ObservableField("")

    override fun onInitialize() {
        super.onInitialize()
        // With no arguments or no "reset_mail" key, the field is set to null rather than left as
        // "".
        resetMail.set(getArguments()?.getString("reset_mail"))
    }
}
