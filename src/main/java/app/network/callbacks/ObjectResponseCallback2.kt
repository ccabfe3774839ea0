/*
 * Inherits all handling from BaseCallback for untyped-data responses, targeting the LiveData
 * passed in.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

class ObjectResponseCallback2 (
    liveData: MutableLiveData<Resource<BaseResponse<Any>>>
) : BaseCallback<BaseResponse<Any>>(liveData)
