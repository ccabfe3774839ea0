/*
 * After a successful renewal request, clears inProgress and shows a success prompt built as a
 * ButtonViewModel with ConfirmationListener, whose cancel hides the prompt and navigates back;
 * errors clear inProgress and show the message.
 */
package app.ui.result.show

import app.network.error.ApiError
import app.filter.Navigator
import app.listener.DataCallback
import app.tasks.bulk.ButtonViewModel
import com.telriria.R
import com.telriria.data.model.requests.FavoriteResponse

class RenewalSuccessCallback(val viewModel: InsuranceRenewalRequestViewModel) : DataCallback<Any?> {

    override fun onSuccess(data: Any?) {
        val response = data as FavoriteResponse?
        viewModel.inProgress.set(false)
        val taskViewModel = ButtonViewModel(viewModel.localizedResources.getDrawable(R.drawable.success_state),
                true,
                viewModel.getText(R.string.success_title),
                viewModel.getText(R.string.car_insurance_sub_text),
                "",
                viewModel.getText(R.string.back),
                ConfirmationListener(viewModel),
                viewModel.localizedResources.getDrawable(R.drawable.ic_vectorized_back),
                viewModel.fragmentClass)
        // The prompt shares the request view model's lifecycle owner and navigator and is shown
        // under the same fragmentTag; baseNavigator must be a Navigator for the cast to hold.
        taskViewModel.lifecycleOwner = viewModel.lifecycleOwner
        taskViewModel.navigator = viewModel.baseNavigator as Navigator
        val tag = viewModel.fragmentTag
        viewModel.navigator?.showFragment(taskViewModel, tag)
    }

    override fun onError(error: ApiError?) {
        viewModel.inProgress.set(false)
        viewModel.showError(error?.message)
    }
}
