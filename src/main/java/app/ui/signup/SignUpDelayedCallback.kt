/*
 * Handles a sign-up reply: success hides progress, puts the completion title in the subtitle and
 * posts SignUpEnableRunnable four seconds later; failure resets submission state.
 */
package app.ui.signup

import android.os.Handler
import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class SignUpDelayedCallback(val viewModel: SignUpViewModel) : DataCallback<BaseResponse<*>> {

    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.hideProgress()

        val text = viewModel.getString(R.string.sign_up_complete_title)
        SignUpViewModel.showError(viewModel, text)

        // Handler() with no arguments uses the calling thread's Looper, so the runnable runs on
        // that thread after 4000 ms.
        val handler = Handler()
        val runnable = SignUpEnableRunnable(viewModel)
        handler.postDelayed(runnable, 4000L)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideProgress()
        // A failed attempt allows a retry; success leaves canSubmit as it was.
        viewModel.canSubmit = true

        viewModel.loading.set(false)
        viewModel.showErrorMessage(error?.message)
    }
}
