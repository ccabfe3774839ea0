/*
 * On success marks the client's flagSet as true before passing the car response to handleResponse.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.Car
import com.telriria.data.model.response.BaseResponse

class SetFlagCallback(
        private val viewModel: ApiClient,
        liveData: MutableLiveData<Resource<BaseResponse<Car>>>
) : BaseCallback<BaseResponse<Car>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<Car>
        // Setting value synchronously means onSuccess must run on the main thread. The flag is set
        // even if the response carries no car.
        viewModel.flagSet.value = true
        handleResponse(result, liveData)
    }
}
