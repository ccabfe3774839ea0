/*
 * On success stores the access and refresh tokens from the response meta and marks the client as
 * logged in. It then saves the returned user and finally passes the response to handleResponse.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.User
import com.telriria.data.model.response.BaseResponse

class TokenCallback(private val viewModel: ApiClient,
                    liveData: MutableLiveData<Resource<BaseResponse<User>>>
) : BaseCallback<BaseResponse<User>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<User>?
        viewModel.saveAccessToken(result?.meta?.accessToken)
        viewModel.saveRefreshToken(result?.meta?.refreshToken)
        // Set regardless of whether either token was present in the meta.
        viewModel.setLoggedIn(true)
        // The signed-in user comes with the tokens and is kept with them.
        viewModel.saveUser(result?.data)
        handleResponse(result, liveData)
    }
}
