/*
 * Drives a car list screen. onInit reads the model and category from the arguments, adds a filter
 * action in one case, and then loads the first page. loadCars and loadFilteredCars both call
 * fetchCars. On success they rebuild the rows through setCars, set the result count and text, and
 * hide progress. On error they reset the count and give handleError a retry action. The filter
 * screen's choices come back through onActivityResult as a map of query parameters.
 */
package app.cars.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.error.ApiError
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.cars.items.CarItemViewModel
import app.filter.ListViewMode
import app.filter.Orientation
import app.listener.DataCallback
import app.ui.adapter.ItemAdapter
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.data.model.Model
import com.telriria.data.model.response.BaseResponse
import com.telriria.ui.cars_filter.CarsFilterActivity

class CarListViewModel() : BaseViewModel<Any>() {

    var model: Model? = null
    /**
     * Null until onInit reads it. loadCars and CarItemClickListener use !! on it.
     */
    var isUsedCars: Boolean? = null

    /**
     * Backing list of row view models. The adapter, the click listener and setCars all work on
     * this one instance, indexed by position.
     */
    val cars = ArrayList<CarItemViewModel>()
    @JvmField
    val adapter = ItemAdapter(cars, CarItemClickListener((this)))
    @JvmField
    var selectedFilterIndex = 0
    val modelName = ObservableField("")
    @JvmField
    val resultsText = ObservableField("")
    var isLoading = ObservableBoolean(true)
    val viewType = ObservableField(ListViewMode.CAR_LIST)
    @JvmField
    val refreshListener: SwipeRefreshLayout.OnRefreshListener = CarListRefreshListener(this)
    @JvmField
    val filterClickListener: View.OnClickListener = GridModeClickListener(this)
    @JvmField
    val sortClickListener: View.OnClickListener = ListModeClickListener(this)

    @JvmField
    val listLayout = Orientation.ORIENTATION_VERTICAL
    @JvmField
    val gridLayout = Orientation.ORIENTATION_GRID

    override fun onInit() {
        model = arguments?.getSerializable("model") as Model?
        isUsedCars = arguments?.getBoolean("car_category_selection")
        model?.let {
            modelName.set(it.name)
        }
        // The filter action is added only when isUsedCars is exactly false; null also skips it.
        if(isUsedCars ==  false) {
            // filter action icon
            addAction(R.drawable.ic_filter, object : ActionListener {
                override fun perform() {
                    val b: Bundle = Bundle()
                    b.putBoolean("IS_NEW_CARS", false)
                    // Request code 99 must match the check in onActivityResult.
                    navigator?.launchActivityForResult(
                        CarsFilterActivity::class.java,
                        99,
                        b
                    )
                }
            })
        }
        super.onInit()
        // The first load sorts by name ascending (desc 0).
        loadCars("name", 0)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 99) {
            // The filter screen returns its choices as a serializable map under filter_result. A
            // missing map leaves the list unchanged.
            val map: HashMap<String, String>? =
                data?.getSerializable("filter_result") as HashMap<String, String>?
            map?.let {
                loadFilteredCars("name", 0, map)
            }
        }
    }


    fun setCars(carList: MutableList<Car>) {
        // An empty list clears the cars already shown.
        cars.clear()
        for (car in carList) {
            val carViewModel: CarItemViewModel = CarItemViewModel(car, localizedResources)
            carViewModel.carType = viewType
            cars.add(carViewModel)
        }
        // Reassigning items to the same cars list and notifying makes the adapter redraw every
        // row.
        adapter.items = cars
        adapter.notifyDataSetChanged()
    }

    fun loadCars(sortBy: String?, desc: Int) {
        setLoading(false)
        apiClient().fetchCars(HashMap<String, String>().apply {
            put("page", "1")
            put("perPage", "15")
            // used and new are always opposite: with isUsedCars true, the query has used=0 and
            // new=1.
            put("used", if(isUsedCars!!) "0" else "1")
            put("new", if(isUsedCars!!) "1" else "0")
            // model_id is added only when a model with an id was passed in.
            model?.let { if(it.id != null) put("model_id", model?.id.toString()) }
            // A null or empty sortBy leaves the parameter out; desc is always sent.
            if (sortBy != null && sortBy.isNotEmpty()) put("sortBy", sortBy)
            put("desc", desc.toString())
        }, lifecycleOwner, object : DataCallback<Any> {
            override fun onSuccess(response: Any?) {
                val apiList: BaseResponse<*>? = response as BaseResponse<*>?
                hideLoading()
                // The count is the size of the returned page, so 15 returned cars give a text that
                // starts with "15".
                setResultCount((apiList?.data as java.util.ArrayList<*>?)?.size!!)
                resultsText.set(
                    (apiList?.data as java.util.ArrayList<*>?)?.size.toString() + " " +
                            getString(R.string.results_found)
                )
                setCars(apiList?.data as MutableList<Car>)
                progressVisible.set(false)
            }

            override fun onError(error: ApiError?) {
                hideLoading()
                progressVisible.set(false)
                setResultCount(0)
                // The retry reloads with name ascending, not the sort that was last requested.
                handleError(error?.code!!, error?.message, object : ActionListener {
                    override fun perform() {
                        loadCars("name", 0)
                    }
                })
            }
        })
    }

    fun loadFilteredCars(sortBy: String, desc: Int, filters: HashMap<String, String>) {
        // sortBy and desc are written into the caller's map itself, so the retry below resends the
        // same filters.
        filters["sortBy"] = sortBy
        filters["desc"] = desc.toString()
        setLoading(false)
        apiClient().fetchCars(
            filters,
            lifecycleOwner, object : DataCallback<Any> {
                override fun onSuccess(response: Any?) {
                    val apiList: BaseResponse<*>? = response as BaseResponse<*>?
                    hideLoading()
                    // cars is emptied before setCars rebuilds it.
                    cars.clear()
                    setResultCount((apiList?.data as java.util.ArrayList<*>?)?.size!!)
                    resultsText.set(
                        (apiList?.data as java.util.ArrayList<*>?)?.size.toString() + " " +
                                getString(R.string.results_found)
                    )
                    setCars(apiList?.data as MutableList<Car>)
                    progressVisible.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideLoading()
                    setResultCount(0)
                    progressVisible.set(false)
                    handleError(error?.code!!, error?.message, object : ActionListener {
                        override fun perform() {
                            // The retry reuses the same map, with its sort replaced by name
                            // ascending.
                            loadFilteredCars("name", 0, filters)
                        }
                    })
                }
            }
        )
    }

}
