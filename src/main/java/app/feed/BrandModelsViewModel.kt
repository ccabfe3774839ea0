/*
 * Loads the models of one brand into rows for an adapter-backed list. onInit reads the brand and
 * the category flag from the arguments, sets the title and calls loadModels. A successful response
 * rebuilds the shared models list in place. The adapter, ModelItemClickHandler and
 * ModelCarsCallback all index that list by position. On error a retry is offered through
 * ModelRetryListener, which calls loadModels again.
 */
package app.feed

import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.network.error.ApiError
import app.listener.DataCallback
import app.ui.adapter.ItemAdapter
import app.cars.items.ModelItemViewModel
import app.filter.Orientation
import com.telriria.data.model.Brand
import com.telriria.data.model.Model
import com.telriria.data.model.response.BaseResponse

class BrandModelsViewModel : BaseViewModel<Any>() {
    @JvmField
    var adapter: ItemAdapter<ModelItemViewModel>? = null
    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    /**
     * This is the same list instance the adapter receives in init, so it is mutated in place and
     * never reassigned.
     */
    var models: ArrayList<ModelItemViewModel> = arrayListOf()

    /**
     * Initializers run in declaration order, so models must be declared above this block to be
     * non-null when it is handed to the adapter.
     */
    init {
        adapter = ItemAdapter(this.models, ModelItemClickHandler(this))
        refreshListener = FeedRefreshListener(this)
    }

    var brand: Brand? = null
    /**
     * Shows two spaces until onInit replaces it with the brand name.
     */
    var brandName: ObservableField<String> = ObservableField("  ")
    @JvmField
    var orientation: Orientation? = Orientation.ORIENTATION_VERTICAL
    var carCategorySelection: Boolean? = null

    override fun onInit() {
        super.onInit()
        brand = arguments()?.getSerializable("brand") as? Brand
        carCategorySelection = arguments()?.getBoolean("car_category_selection")
        brandName.set(brand?.name)
        loadModels()
    }

    fun loadModels() {
        startLoading(false)
        repository().getModels(
            brand?.id, carCategorySelection == false, null, "name", "0", lifecycleOwner, object : DataCallback<Any> {
                override fun onSuccess(result: Any?) {
                    val response = result as BaseResponse<*>
                    stopLoading()
                    models.bind((response.data as ArrayList<Model?>?)!!)
                    // The result count equals the number of models in the response.
                    setResultCount((response.data as ArrayList<*>?)?.size!!)
                    refreshing.set(false)
                }

                override fun onError(error: ApiError?) {
                    refreshing.set(false)
                    setResultCount(0)
                    showError(error?.code!!, error.errorMessage, ModelRetryListener(this@BrandModelsViewModel))
                }
            }
        )
    }

    private fun ArrayList<ModelItemViewModel>.bind(data: List<Model?>) {
        // An empty response returns early, so previously loaded rows stay visible instead of being
        // cleared.
        if (data.isEmpty()) return
        clear()
        // Each row receives this view model as its owner and the category flag, which must be
        // non-null by this point.
        data.forEach { model -> add(ModelItemViewModel(model!!, resourceProvider(), this@BrandModelsViewModel, carCategorySelection!!)) }
        adapter?.setItems(this)
        adapter?.notifyDataSetChanged()
    }
}
