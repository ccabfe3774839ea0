package app.ui.signup

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import app.ui.binding2.Screen

class SignUpViewModel : BaseViewModel<SignUpView>() {

    val email = ObservableField("")
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val name = ObservableField("")
    val isTermsAccepted = ObservableBoolean(false)
    val isPasswordVisible = ObservableBoolean(false)
    val isConfirmVisible = ObservableBoolean(false)
    val isMarketingOptIn = ObservableBoolean(false)
    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val phone = ObservableField("")
    val errorMessage = ObservableField("")

    /** Holds the social sign-up request while it runs. */
    @JvmField val disposables = CompositeDisposable()

    companion object {

        @JvmStatic
        fun showError(viewModel: SignUpViewModel, message: String) {
            viewModel.navigator?.setSubtitle(message)
        }
    }

    /**
     * Starts true and is set back to true when a delayed sign-up fails.
     */
    var canRetry: Boolean = true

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
