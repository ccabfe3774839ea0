/*
 * Fetches cars from the API and shows them in a list adapter backed by the shared cars list. The
 * query parameters come from the search text, the brand ids, a sort field and a direction. onInit
 * registers a name filter callback with the navigator and a toolbar refresh action. It then loads
 * either a filter map passed in the arguments or the plain query. A result with request code 99
 * reloads using the returned filter map. Both load paths show progress, set the results text and
 * count, and offer on error a retry that repeats the request.
 */
package app.brand.refresh

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.data.model.response.BaseResponse
import app.base.BaseViewModel
import app.cars.items.CarItemViewModel
import app.common.listener.ActionListener
import app.filter.ListViewMode
import app.filter.Orientation
import app.filter.SelectListener
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter

class CarListViewModel : BaseViewModel<Any>() {

    val searchField = ObservableField("")
    /**
     * Sent as the name parameter only when not empty; set from the arguments or by the filter
     * callback.
     */
    var searchQuery: String = ""
    @JvmField
    val isLoading = ObservableBoolean(true)
    /**
     * Each item view model built in showCars gets this same observable as its carType.
     */
    val sortOption = ObservableField(ListViewMode.CAR_LIST)
    /**
     * Backing list shared with carsAdapter and with CarItemClickListener, which reads items by
     * position; showCars replaces its contents.
     */
    val cars = arrayListOf<CarItemViewModel>()

    @JvmField
    val carsAdapter = ItemAdapter(cars, CarItemClickListener(this))
    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = BrandNameRefreshListener(this)
    /**
     * Comma-separated ids, sent as brand_id only when not empty.
     */
    var brandId = ""

    @JvmField
    var listOrientation: Orientation = Orientation.ORIENTATION_VERTICAL
    @JvmField
    var gridOrientation: Orientation = Orientation.ORIENTATION_GRID

    /**
     * Choosing a name replaces the query and reloads with sort "name" and desc 0, keeping the
     * current brandId.
     */
    var filterCallback = object : SelectListener {
        override fun onSelect(name: String?) {
            searchQuery = name ?: ""
            loadCars("name", 0)
        }
    }

    override fun onInit() {
        navigator?.attachViewModel(filterCallback)
        setToolbarAction(R.drawable.ic_header_refresh, object : ActionListener {
            override fun perform() {
                refresh()
            }
        })

        super.onInit()

        // The search screen sends its text and the chosen brands' ids, e.g. "3,7".
        searchQuery = arguments?.getString("car_search_text") ?: ""
        brandId = arguments?.getString("car_search_brands_ids") ?: ""
        val filterResult = arguments?.getSerializable("filter_result")
        // A filter map in the arguments wins over the search text and brand ids, which that path
        // does not send.
        if (filterResult != null) {
            loadFilteredCars("name", 0, filterResult as HashMap<String, String>)
        } else {
            loadCars("name", 0)
        }
    }

    override fun onActivityResult(code: Int, resultCode: Int, args: Bundle?) {
        when (code) {
            // Only request code 99 is handled; a null bundle or a missing filter_result leaves the
            // list unchanged.
            99 -> {
                val result = args?.getSerializable("filter_result")
                result?.let { loadFilteredCars("name", 0, it as HashMap<String, String>) }
            }
        }
    }

    fun showCars(cars: List<Car?>) {
        // An empty result clears the cars already shown.
        this.cars.clear()
        for (car in cars) {
            // Every entry must be non-null, or car!! throws.
            val vm = CarItemViewModel(car!!, resources())
            vm.carType = sortOption
            this.cars.add(vm)
        }
        // Rebinds the adapter to this same list, then redraws every row.
        carsAdapter.setItems(this.cars)
        carsAdapter.notifyDataSetChanged()
    }

    fun loadCars(sort: String, desc: Int) {
        setProgress(false)

        apiClient().fetchCars(
            HashMap<String, String>().apply {
                // Always asks for the first page of 15 cars with new set to 1 and used set to 0.
                put("page", "1")
                put("perPage", "15")
                put("used", "0")
                put("new", "1")

                if (searchQuery.isNotEmpty()) {
                    put("name", searchQuery)
                }

                if (brandId.isNotEmpty()) {
                    put("brand_id", brandId)
                }

                if (sort.isNotEmpty()) {
                    put("sortBy", sort)
                }

                // desc is sent even when sort is empty.
                put("desc", desc.toString())
            },
            lifecycleOwner,
            object : DataCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    data as BaseResponse<ArrayList<Car>>
                    hideProgress()
                    // For example, 4 cars give "4 " followed by the results_count string.
                    searchField.set("${data.data?.size} ${getString(R.string.results_count)}")
                    showCars(data.data!!)
                    setCount(
                            if (data.data != null) data.data!!.size else 0
                    )
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideProgress()
                    loading.set(false)
                    setCount(0)
                    // Retry reloads with sort "name" and desc 0 rather than the arguments of the
                    // failed call; error must be non-null here.
                    showError(error?.code!!, error.message, object : ActionListener {
                        override fun perform() {
                            loadCars("name", 0)
                        }
                    })
                }
            }
        )
    }

    fun loadFilteredCars(sort: String, desc: Int, filter: HashMap<String, String>) {
        // These writes go into the caller's map, so the retry below reuses the same map with these
        // keys already overwritten.
        filter["sortBy"] = sort
        filter["desc"] = desc.toString()
        filter["new"] = "1"
        setProgress(false)
        apiClient().fetchCars(
            filter,
            lifecycleOwner,
            object : DataCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    data as BaseResponse<ArrayList<Car>>
                    hideProgress()
                    cars.clear()
                    setCount(
                        data.data?.size!!
                    )
                    searchField.set(data.data?.size.toString() + " " + getString(R.string.results_count))
                    showCars(data.data!!)
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideProgress()
                    setCount(0)
                    loading.set(false)
                    showError(error?.code!!, error.message, object : ActionListener {
                        override fun perform() {
                            // The retry passes the same map, whose sortBy and desc are set again
                            // to "name" and 0.
                            loadFilteredCars("name", 0, filter)
                        }
                    })
                }
            }
        )
    }
}
