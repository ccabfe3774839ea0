/*
 * Collects the car ids from a successful favourites response and posts them to the client's
 * favouriteIds. It then hands the same response to handleResponse with its LiveData.
 */
package app.network.callbacks

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.login.BaseCallback
import com.telriria.data.model.Favourite
import com.telriria.data.model.response.BaseResponse

class FavouriteIdsCallback(
        private val viewModel: ApiClient,
        liveData: MutableLiveData<Resource<BaseResponse<List<Favourite>>>>
) : BaseCallback<BaseResponse<List<Favourite>>>(liveData) {
    override fun onSuccess(result: Any) {
        result as BaseResponse<List<Favourite>>
        val favouriteIds = ArrayList<Int>()
        // The response data must be non-null here, and any null entry in it is skipped.
        result.data!!.forEach {
            // Favourites without a car (directly or via an offer) are skipped
            if (it != null && (it.car != null || it.offer?.car != null))
                // A direct car id wins over the offer's car id, and whichever path is taken must
                // hold a non-null id.
                favouriteIds.add(if (it.car != null) it.car!!.id!! else it.offer?.car?.id!!)
        }
        viewModel.favouriteIds.postValue(favouriteIds)
        handleResponse(result, liveData)
    }
}
