package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.User
import com.telriria.data.model.response.BaseResponse

/**
 * Hands on the user inside the response rather than the response, for callbacks that take a User.
 */
class UserObserver(liveData: MutableLiveData<Resource<User>>) : BaseCallback<User>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<User>
        handleResponse(result.data, liveData)
    }
}
