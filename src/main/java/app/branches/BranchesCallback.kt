package app.branches

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.Branche
import com.telriria.data.model.response.BaseResponse

/**
 * Ends the branches request: the branches go to the map and the list, then the user's location is
 * looked for.
 */
class BranchesCallback(private val viewModel: BranchesViewModel) : DataCallback<Any?> {

    override fun onSuccess(data: Any?) {
        val branches = (data as BaseResponse<ArrayList<Branche>>?)?.data ?: ArrayList()
        viewModel.setBranches(branches)
        viewModel.mCallback?.showBranches(viewModel.branches)
        viewModel.loadLocation()
    }

    override fun onError(error: ApiError?) {
        viewModel.showError(error?.message)
    }
}
