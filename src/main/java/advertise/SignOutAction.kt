/*
 * Handles the answer to the sign-out prompt: confirming sends the signOut request wrapped in
 * LogOutObserver and on success launches SplashActivity, while cancelling only hides the prompt.
 * It reaches the API client, lifecycle owner, navigator and error display through the
 * MenuViewModel it is given.
 */
package advertise

import app.listener.DataCallback
import app.network.callbacks.LogOutObserver
import app.network.error.ApiError
import app.tasks.bulk.PromptListener
import com.telriria.data.model.response.BaseResponse
import com.telriria.ui.splash.SplashActivity

class SignOutAction(private val menu: MenuViewModel) :
    PromptListener {
    override fun onConfirm() {
        menu.apiClient()
            .apiService.execute(
            menu.apiClient().apiService.api.signOut(),
            LogOutObserver(menu.apiClient(), menu.apiClient().createLiveData(menu.lifecycleOwner,
                SignOutCallback(
                    this@SignOutAction.menu
                )))
        )
    }

    override fun onCancel() {
        menu.hidePrompt()
    }

    class SignOutCallback(private val menu: MenuViewModel) :
        DataCallback<Any?> {
        override fun onSuccess(data: Any?) {
            data as BaseResponse<*>?
            menu.navigator?.launchActivity(SplashActivity::class.java,null)
        }

        override fun onError(e: ApiError?) {
            // On failure the user stays on the menu and sees the error message.
            menu.showError(e?.message)
        }
    }
}
