/*
 * On success passes the user response to handleResponse and only then saves its user on the
 * client. A null response passes null to saveUser.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.User
import com.telriria.data.model.response.BaseResponse

class UserCallback(
    private val viewModel: ApiClient,
    liveData: MutableLiveData<Resource<BaseResponse<User>>>
) : BaseCallback<BaseResponse<User>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<User>?
        handleResponse(result, liveData)
        viewModel.saveUser(result?.data)
    }
}
