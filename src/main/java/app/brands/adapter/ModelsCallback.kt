package app.brands.adapter

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.R
import com.telriria.data.model.Model
import com.telriria.data.model.response.BaseResponse

/**
 * Callback for the models request; fills the model options of the view model.
 * Failed requests are retried up to two times before the error is shown.
 */
class ModelsCallback(private val viewModel: BrandListAdapterHost, private val defaultLabel: String) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        data as BaseResponse<*>?
        viewModel.models.clear()
        viewModel.modelNames.clear()
        // labels[0] is the prompt, so label i+1 matches model i while no model is null. Null
        // models stay in models but get no label.
        viewModel.modelNames.add(viewModel.localizedResources.getString(R.string.select_options, defaultLabel))

        (data?.data as ArrayList<Model?>?)?.let {
            viewModel.models.addAll(it)
            it.forEach { modelData -> modelData?.let { viewModel.modelNames.add(it.name) } }
        }
        // Index 0 selects the prompt.
        viewModel.modelIndex.set(0)
        return
    }

    override fun onError(error: ApiError?) {
        // These codes are shown at once and never retried.
        if (error?.code == 401 || error?.code == 500 || error?.code == 402 || error?.code == 504){
            viewModel.showError(error?.message)
        }else {
            // The count is incremented before the check, giving two retries with the error on the
            // third failure. It is not reset here.
            if (++viewModel.retries > 2) {
                viewModel.showError(error?.message)
                return
            }
            viewModel.retry()
        }
    }

}
