/*
 * Wraps a successful related cars result in a Resource and assigns it to the LiveData directly,
 * skipping handleResponse.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.RelatedCarsContent

class RelatedCarsCallback(
    liveData: MutableLiveData<Resource<RelatedCarsContent>>
) : BaseCallback<RelatedCarsContent>(liveData) {
    override fun onSuccess(result: Any) {
        result as RelatedCarsContent
        // Assigning value rather than posting requires this to run on the main thread.
        liveData.value = Resource(result)
    }
}
