/*
 * Wraps a successful home content result in a Resource and sets it on the LiveData directly,
 * bypassing handleResponse.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.HomeContent

class HomeContentCallback(
    liveData: MutableLiveData<Resource<HomeContent>>
) : BaseCallback<HomeContent>(liveData) {
    override fun onSuccess(result: Any) {
        result as HomeContent
        liveData.value = Resource(result)
    }
}
