package app.ui.signin

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.binding2.Screen

class SignInViewModel : BaseViewModel<SignInView>() {

    @JvmField val userMail = ObservableField("")
    @JvmField val userPassword = ObservableField("")
    /** The message under each field: its error, or the success text once it passes. */
    @JvmField val errorEmail = ObservableField("")
    @JvmField val errorPassword = ObservableField("")

    /** Whether each field's message is the success text. */
    @JvmField val successEmail = ObservableBoolean(false)
    @JvmField val successPassword = ObservableBoolean(false)

    override fun onCleared() {
        super.onCleared()
    }

    fun navigateAfterSignIn() {
        loading.set(false)

        hideProgress()

        // The back stack is cleared before either navigation below.
        navigator?.clearBackStack()
        // Throws if arguments is null. With an authForAction key, RESULT_OK goes back to the
        // caller; otherwise the main screen opens.
        if (arguments?.containsKey("authForAction")!!) {
            navigator?.navigateToAction(Activity.RESULT_OK, null)
        } else {
            navigateTo(Screen.MAIN_SCREEN, null)
        }
    }
}
