/*
 * Casts each successful result to a response of any data type and forwards it unchanged to
 * handleResponse with its LiveData.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

class PassThroughCallback2 (
        liveData: MutableLiveData<Resource<BaseResponse<*>>>
): BaseCallback<BaseResponse<*>>(liveData) {
    override fun onSuccess(result: Any) = handleResponse(result as BaseResponse<*>, liveData)
}
