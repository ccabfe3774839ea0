/*
 * Casts each successful result to a response of any data type and hands it to handleResponse with
 * its LiveData in a block body.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

class PassThroughCallback4 (
        liveData: MutableLiveData<Resource<BaseResponse<*>>>
): BaseCallback<BaseResponse<*>>(liveData) {
    override fun onSuccess(result: Any) {
        handleResponse(result as BaseResponse<*>, liveData)
    }
}
