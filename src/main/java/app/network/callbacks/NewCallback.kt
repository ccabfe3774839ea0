/*
 * Binds BaseCallback to a LiveData of New responses, and every callback method is inherited
 * unchanged.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.New
import com.telriria.data.model.response.BaseResponse

class NewCallback(
    liveData: MutableLiveData<Resource<BaseResponse<New>>>
) : BaseCallback<BaseResponse<New>>(liveData)
