/*
 * Binds BaseCallback to a LiveData of Offer responses without overriding any of its handling.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.Offer
import com.telriria.data.model.response.BaseResponse

class OfferCallback(
        liveData: MutableLiveData<Resource<BaseResponse<Offer>>>
) : BaseCallback<BaseResponse<Offer>>(liveData)
