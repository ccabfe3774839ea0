package app.ui.signin

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import app.ui.binding2.Screen

class SignInViewModel : BaseViewModel<SignInView>() {

    val email = ObservableField("")
    val password = ObservableField("")
    val emailError = ObservableField("")
    val passwordError = ObservableField("")

    val isPasswordVisible = ObservableBoolean(false)
    val isRememberMe = ObservableBoolean(false)

    /** Holds the social sign-in request while it runs. */
    @JvmField val disposables = CompositeDisposable()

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
