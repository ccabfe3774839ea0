package app.car.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.Orientation
import app.paging.PagedConfigs
import app.swipe.paging.SwipeDataSourceFactory
import app.ui.adapter.BrandsAdapter
import app.ui.binding2.Screen
import com.telriria.R

/**
 * The user's own cars, a page at a time. A row swipes open on its delete action, which asks first
 * (CarDeleteAction); tapping a row opens the car. The sync and load buttons reload the list.
 */
class LoadingViewModel : BaseViewModel<CarSwipeListenerProvider>() {

    lateinit var carsDataSourceFactory: SwipeDataSourceFactory
    lateinit var cars: LiveData<PagedList<CarItem>>

    @JvmField var orientation: Orientation = Orientation.ORIENTATION_VERTICAL
    @JvmField var adapter: BrandsAdapter<CarItem>? = BrandsAdapter(IdClickListener { position, id -> onCarClick(position, id) })
    @JvmField var refreshListener: SwipeRefreshLayout.OnRefreshListener = RefreshListener(this)

    override fun onInit() {
        super.onInit()
        loadCars()
    }

    /** Builds the paged list again from the first page. */
    fun loadCars() {
        if (::cars.isInitialized) cars.removeObservers(lifecycleOwner!!)
        carsDataSourceFactory = SwipeDataSourceFactory(
            this, apiClient, resourceProvider, lifecycleOwner, true, view!!.swipeListener
        )
        cars = PagedConfigs.buildLiveData(
            LivePagedListBuilder(carsDataSourceFactory, PagedConfigs.createConfig(true, 15, 15)),
            "cars", "carsDataSourceFactory"
        )
        cars.observe(lifecycleOwner!!, PagedListObserver(this))
    }

    /** Asks the current source for the first page again. */
    override fun reload() {
        val source = carsDataSourceFactory.sourceLiveData.value
        if (source != null) source.invalidate() else loadCars()
    }

    fun onLoadButtonClick() = loadCars()

    fun hideDialog() = dismissDialog()

    private fun onCarClick(position: Int, id: Int) {
        val item = cars.value?.get(position) ?: return
        if (id == R.id.detelIcon || id == R.id.free_image) {
            showPrompt(
                resources.getDrawable(R.drawable.img_warning),
                resources.getString(R.string.are_you_sure_want_to_delete, item.carName.get()),
                CarDeleteAction(this, position)
            )
        } else {
            val args = Bundle()
            item.car?.id?.let { args.putInt("car_id", it) }
            args.putBoolean("is_my_car", true)
            navigate(Screen.USED_CAR_DETAILS, args)
        }
    }
}
