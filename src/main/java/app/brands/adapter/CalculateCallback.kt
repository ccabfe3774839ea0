/*
 * Handles the reply to the installment calculation request. On success it clears the loading flag,
 * packs the returned cars, rate and disclaimer together with the user's choices held by the host
 * into a Bundle, and navigates to the results screen. On error it clears loading and shows the
 * message.
 */
package app.brands.adapter

import android.os.Bundle
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.binding2.Screen
import com.telriria.data.model.response.BaseResponse

/**
 * Callback for the installment calculation request; opens the results screen on success.
 */
class CalculateCallback(private val viewModel: BrandListAdapterHost) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        data as BaseResponse<*>?
        viewModel.loading.set(false)

        // A null response still navigates; the cars and disclaimer entries are then null.
        val bundle = Bundle().apply {
            putSerializable("cars", data?.data as ArrayList<*>?)
            putString("installment_rate", data?.meta?.rate.toString())
            putString("disclaimer", data?.meta?.disclaimer)
            // The index is shifted down by one before the lookup, so an index of 1 reads
            // jobTitles[0].
            putString("job_title_id", viewModel.jobTitles[viewModel.jobTitleIndex.get()-1].id.toString())
            putString("deposit_to_reserve", viewModel.advancePayment.get())
            putString("installment_years", viewModel.installmentYears[viewModel.installmentYearsIndex.get()])
        }
        viewModel.navigate(Screen.CALCULATE_IT_RESULTS, bundle)
    }

    override fun onError(error: ApiError?) {
        viewModel.loading.set(false)
        viewModel.showError(error?.message)

    }
}
