/*
 * Runs the favourites screen's two tabs, new cars and used cars. loadFavourites fetches all
 * favourites, sorts them into newCars and usedCars and collects their car ids. refreshItems then
 * rebuilds only the current tab's FavouriteItem rows and sets whether that list or the empty state
 * is visible. Tab changes from tabPositionListener and each onResume both drive this cycle, and
 * onResume also re-attaches a single observer to the client's favourite-ids data.
 */
package app.favourites

import com.telriria.R

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.CarType
import app.filter.Orientation
import app.filter.PositionListener
import app.listener.DataCallback
import app.network.callbacks.FavouriteIdsCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.Favourite
import com.telriria.data.model.response.BaseResponse
import java.util.Locale

class FavouritesViewModel: BaseViewModel<Any>(), IdClickListener {
    val newCarItems = arrayListOf<FavouriteItem>()
    val usedCarItems = arrayListOf<FavouriteItem>()
    val newCars = arrayListOf<Favourite>()
    val usedCars = arrayListOf<Favourite>()
    /**
     * Kept so that onResume can detach the previous observer before adding a new one, which leaves
     * a single observer across repeated resumes.
     */
    private var favouriteIdsObserver: FavouriteIdsObserver? = null
    @JvmField
    var newCarsAdapter = ItemAdapter<FavouriteItem>(newCarItems, CarFavouriteListener(this))
    @JvmField
    var usedCarsAdapter = ItemAdapter<FavouriteItem>(usedCarItems, UsedCarFavouriteListener(this))

    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = RefreshListener(this)

    var carIds = arrayListOf<Int>()
    @JvmField
    var newCarsVisible: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var usedCarsVisible: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var emptyVisible: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var newCarsOrientation = Orientation.ORIENTATION_VERTICAL
    /**
     * Copies the enum value at construction; later changes to newCarsOrientation do not reach it.
     */
    @JvmField
    var usedCarsOrientation = newCarsOrientation

    @JvmField
    var brandTitles = ObservableArrayList<String>()
    var selectedTab = ObservableInt(0)
    @JvmField
    var currentTab = ObservableInt(0)
    @JvmField
    var tabPositionListener: PositionListener = object : PositionListener {
        // Reselecting the current tab is ignored, so no rebuild happens; both tab counters are set
        // together.
        override fun onPosition(position: Int) {
            if (position != currentTab.get()) {
                currentTab.set(position)
                selectedTab.set(position)
                refreshItems()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Titles are cleared first so each resume leaves exactly two, in the order of tab indexes
        // 0 and 1 that refreshItems and onIdClick use.
        brandTitles.clear()
        brandTitles.add(getString(R.string.new_cars))
        brandTitles.add(getString(R.string.used_cars))
        loadFavourites(false)
        val favouriteIdsData = apiClient().favouriteIds
        favouriteIdsObserver?.let { favouriteIdsData.removeObserver(it) }
        favouriteIdsObserver = FavouriteIdsObserver(this)
        // Requires lifecycleOwner to be set before onResume.
        favouriteIdsData.observe(lifecycleOwner!!, favouriteIdsObserver!!)
    }

    override fun onIdClick(position: Int, viewId: Int) {
        // The position indexes the tab's Favourite list directly, and only taps on share_layout do
        // anything.
        when (currentTab.get()) {
            0 -> {
                when (viewId) {
                    R.id.share_layout -> {
                        share(
                            newCars[position].car?.name,
                            newCars[position].car?.shareLink
                        )
                    }
                }

            }
            1 -> {
                when (viewId) {
                    R.id.share_layout -> {
                        share(
                            usedCars[position].car?.name,
                            usedCars[position].car?.shareLink
                        )
                    }
                }
            }
        }
    }

    fun loadFavourites(isRefresh: Boolean) {
        // A refresh skips showLoading, while the success and error paths both clear loading either
        // way.
        if (!isRefresh) {
            showLoading(true)
        }
        val client = apiClient()
        val apiService = client.apiService
        val liveData = client.createLiveData<BaseResponse<List<Favourite>>>(lifecycleOwner, object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                hideLoading()
                loading.set(false)
                val response = data as BaseResponse<List<Favourite?>?>?
                usedCars.clear()
                newCars.clear()
                carIds.clear()
                response?.data?.let {
                    for (favourite in it) {
                        // Entries whose itemType equals the lowercased CarType.CAR text are car
                        // favourites, sorted by their used flag. Every other entry, such as an
                        // offer, goes to newCars and adds its offer's car id when there is one.
                        if (favourite?.itemType.equals(
                                CarType.CAR.toString().lowercase(Locale.getDefault())
                            )
                        ) {
                            if (favourite?.car != null && favourite.car!!.used!!) {
                                usedCars.add(favourite)
                            } else
                                newCars.add(favourite!!)
                            carIds.add(favourite.car!!.id!!)
                        } else {
                            newCars.add(favourite!!)
                            if (favourite.offer?.car != null) {
                                carIds.add(favourite.offer!!.car!!.id!!)
                            }
                        }
                    }
                }
                refreshItems()
            }

            // On error the previous lists and rows are kept.
            override fun onError(error: ApiError?) {
                hideLoading()
                loading.set(false)
                showError(error?.message)
            }
        })

        apiService.request(apiService.api.getFavorites(), FavouriteIdsCallback(client, liveData))

    }

    /**
     * Builds rows for the current tab only; the other tab's rows stay as they were until that tab
     * is selected.
     */
    fun refreshItems() {
        when (currentTab.get()) {
            0 -> {
                newCarsVisible.set(true)
                newCarItems.clear()
                // A favourite with a car becomes NEW_CAR. Otherwise its offer becomes OFFER, whose
                // row FavouriteItem draws by hotDeal, and an entry with neither is skipped.
                for (favItem in newCars) {
                    if (favItem.car != null) {
                        // Each row gets resources() for formatting its offer texts.
                        newCarItems.add(FavouriteItem(favItem, resources(), CarType.NEW_CAR))
                    } else if (favItem.offer != null) {
                        newCarItems.add(FavouriteItem(favItem, resources(),CarType.OFFER))
                    }
                }

                // The adapter is handed the same list it was built with, then told to redraw
                // everything.
                newCarsAdapter.setItems(newCarItems)
                newCarsAdapter.notifyDataSetChanged()
                // After the loop the flag is reset to whether any rows exist, overriding the true
                // set above.
                newCarsVisible.set(newCarItems.size > 0)

                // The empty state shows unless the selected tab has rows. The used-cars list is
                // always hidden on this tab.
                usedCarsVisible.set(false)
                if (selectedTab.get() == 0 && newCarsVisible.get()) {
                    emptyVisible.set(false)
                    usedCarsVisible.set(false)
                } else {
                    emptyVisible.set(true)
                }
            }

            1 -> {
                usedCarsVisible.set(true)
                usedCarItems.clear()
                // Every used favourite becomes a USED_CAR row with no filtering, unlike on the
                // new-cars tab.
                for (favItem in usedCars) {
                    usedCarItems.add(FavouriteItem(favItem, resources(), CarType.USED_CAR))
                }
                usedCarsAdapter.setItems(usedCarItems)
                usedCarsAdapter.notifyDataSetChanged()
                usedCarsVisible.set(usedCarItems.size > 0)

                // The empty state shows unless this tab has rows. The new-cars list is always
                // hidden on this tab.
                newCarsVisible.set(false)
                if (selectedTab.get() == 1 && usedCarsVisible.get()) {
                    emptyVisible.set(false)
                    newCarsVisible.set(false)
                } else {
                    emptyVisible.set(true)
                }
            }
        }
    }

}
