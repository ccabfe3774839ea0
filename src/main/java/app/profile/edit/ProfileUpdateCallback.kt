/*
 * Finishes a profile save. On success it sets a subtitle through the navigator, clears loading and
 * navigates back; on error it clears loading and shows the message.
 */
package app.profile.edit

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.R
import com.telriria.data.model.response.BaseResponse

class ProfileUpdateCallback(private val viewModel: EditProfileViewModel) :
    DataCallback<BaseResponse<*>> {
    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.navigator?.setSubtitle(viewModel.getString(R.string.message_profile_update_success))
        viewModel.loading.set(false)
        viewModel.finishSaving()
    }

    override fun onError(error: ApiError?) {
        viewModel.loading.set(false)
        viewModel.showErrorMessage(error?.message)
    }
}
