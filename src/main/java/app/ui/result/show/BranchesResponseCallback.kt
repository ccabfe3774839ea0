/*
 * Loads the branch list into InsuranceRenewalRequestViewModel: on success it replaces branches and
 * rebuilds branchNames with a choose-branch placeholder at 0, so name position i maps to
 * branches[i-1]; errors leave both lists as they were.
 */
package app.ui.result.show

import app.network.error.ApiError
import app.listener.DataCallback
import com.telriria.R
import com.telriria.data.model.Branche
import com.telriria.data.model.response.BaseResponse

class BranchesResponseCallback(val viewModel: InsuranceRenewalRequestViewModel) : DataCallback<Any?> {


    override fun onSuccess(data: Any?) {
        val response = data as BaseResponse<*>?
        viewModel.branches.clear()
        viewModel.branchNames.clear()
        viewModel.branches
                .addAll(response?.data as ArrayList<Branche>)
        viewModel.branchNames.add(0, viewModel.getText(R.string.choose_branche))
        for (branche in viewModel.branches) {
            viewModel.branchNames.add(branche.name)
        }
    }

    override fun onError(error: ApiError?) {}
}
