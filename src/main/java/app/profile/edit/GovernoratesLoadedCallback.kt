/*
 * Handles the governorate list. It stores the governorates and then requests the cities, whose
 * callback sets up both pickers. Errors with code 401, 402, 500 or 504 are shown directly. Other
 * errors retry the governorate request until the shared retryCount passes 2.
 */
package app.profile.edit

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.data.model.Governorate
import com.telriria.data.model.response.BaseResponse

class GovernoratesLoadedCallback(private val viewModel: EditProfileViewModel) :
    DataCallback<BaseResponse<*>> {
    override fun onSuccess(result: BaseResponse<*>?) {
        viewModel.governorates.addAll(result?.data as ArrayList<Governorate>)
        viewModel.repository().getCities(
            viewModel.lifecycleOwner,
            CitiesLoadedCallback(viewModel)
        )
    }

    override fun onError(error: ApiError?) {
        if (error != null && (error.code == 401 || error.code == 500 || error.code == 402 || error.code == 504)) {
            viewModel.showErrorMessage(error.message);
        } else {
            // retryCount also counts city failures, so three failures across both loads end the
            // retries.
            if (++viewModel.retryCount > 2) {
                viewModel.showErrorMessage(error?.message)
                return
            }
            viewModel.repository().getGovernorates(viewModel.lifecycleOwner, GovernoratesLoadedCallback(viewModel))
        }
    }
}
