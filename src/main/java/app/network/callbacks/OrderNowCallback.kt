/*
 * Binds BaseCallback to a LiveData of order-now view data responses, with every behaviour
 * inherited unchanged.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.OrderNowViewData
import com.telriria.data.model.response.BaseResponse

class OrderNowCallback(liveData: MutableLiveData<Resource<BaseResponse<OrderNowViewData>>>): BaseCallback<BaseResponse<OrderNowViewData>>(liveData)
