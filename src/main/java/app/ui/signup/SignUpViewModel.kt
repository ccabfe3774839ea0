package app.ui.signup

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.binding2.Screen

class SignUpViewModel : BaseViewModel<SignUpView>() {

    @JvmField val userMail = ObservableField("")
    @JvmField val userPassword = ObservableField("")
    /** The message under each field: its error, or the success text once it passes. */
    @JvmField val mailError = ObservableField("")
    @JvmField val firstNameError = ObservableField("")
    /** Whether each field's message is the success text. */
    @JvmField val isMailValid = ObservableBoolean(false)
    @JvmField val isPasswordValid = ObservableBoolean(false)
    @JvmField val isFirstNameValid = ObservableBoolean(false)
    @JvmField val isLastNameValid = ObservableBoolean(false)
    @JvmField val userFirstName = ObservableField("")
    @JvmField val userLastName = ObservableField("")
    @JvmField val lastNameError = ObservableField("")
    @JvmField val passwordError = ObservableField("")

    companion object {

        @JvmStatic
        fun showError(viewModel: SignUpViewModel, message: String) {
            viewModel.navigator?.setSubtitle(message)
        }
    }

    /**
     * Starts true, is cleared when the form is sent and set back to true when a delayed sign-up
     * fails.
     */
    @JvmField var canSubmit: Boolean = true

    fun navigateAfterSignUp() {
        loading.set(false)
        // Throws if arguments is null. Unlike sign-in, the back stack is not cleared before
        // navigating.
        if (arguments?.containsKey("authForAction")!!) {
            navigator?.navigateToAction(Activity.RESULT_OK, null)
        } else {
            navigateTo(Screen.MAIN_SCREEN, null)
        }
    }
}
