/*
 * Inherits all handling from BaseCallback for responses with untyped data, targeting the given
 * LiveData.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.response.BaseResponse

class ObjectResponseCallback (
        liveData: MutableLiveData<Resource<BaseResponse<Any>>>
) : BaseCallback<BaseResponse<Any>>(liveData)
