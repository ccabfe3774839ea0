/*
 * Forwards each successful response, whatever its data type, straight to handleResponse with its
 * LiveData, without inspecting or changing it.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

class PassThroughCallback (
    liveData: MutableLiveData<Resource<BaseResponse<*>>>
) : BaseCallback<BaseResponse<*>>(liveData) {
    override fun onSuccess(result: Any) = handleResponse(result as BaseResponse<*>, liveData)
}
