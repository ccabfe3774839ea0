/*
 * Binds BaseCallback to a LiveData of car adding specs responses and adds no behaviour of its own.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.CarAddingSpecs
import com.telriria.data.model.response.BaseResponse

class CarAddingSpecsCallback(liveData: MutableLiveData<Resource<BaseResponse<CarAddingSpecs>>>) :
    BaseCallback<BaseResponse<CarAddingSpecs>>(liveData)
