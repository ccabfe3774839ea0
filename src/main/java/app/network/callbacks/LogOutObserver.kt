package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

/**
 * After the server has signed the user out, forgets the tokens, the signed-in flag, the stored
 * user and the favourite ids, then hands the response on.
 */
class LogOutObserver(
    private val viewModel: ApiClient,
    liveData: MutableLiveData<Resource<BaseResponse<Any>>>
) : BaseCallback<BaseResponse<Any>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<Any>
        viewModel.saveAccessToken(null)
        viewModel.saveRefreshToken(null)
        viewModel.setLoggedIn(false)
        viewModel.saveUser(null)
        viewModel.favouriteIds.value = ArrayList()
        handleResponse(result, liveData)
    }
}
