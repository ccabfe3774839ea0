/*
 * Builds a paged list of offers each time the screen starts. It navigates, then creates a data
 * source factory tied to this view model and the current orientation, and wraps it in a LiveData
 * paged list with placeholders and 15-item pages. The adapter, the refresh listener, the factory
 * and the list observer all hold a reference back to this view model.
 */
package app.offers.paging

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.cars.items.OfferViewModel
import app.filter.Orientation
import app.ui.adapter.BrandsAdapter
import com.telriria.R

class OffersViewModel : BaseViewModel<Any>() {

    lateinit var offersDataSourceFactory: OfferDataSourceFactory

    lateinit var offersList: LiveData<PagedList<OfferViewModel>>

    var adapter = BrandsAdapter<OfferViewModel>(OfferActionHandler(this))

    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener = OffersRefreshListener(this)

    @JvmField
    var searchQuery = ObservableField("")

    @JvmField
    var orientation = Orientation.ORIENTATION_VERTICAL

    override fun onStart() {
        navigateToId(R.id.action_homeFragment_to_offersFragment, null)

        super.onStart()

        // The orientation is read here, so a change only takes effect when onStart next runs.
        offersDataSourceFactory = OfferDataSourceFactory(this@OffersViewModel, orientation)

        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .build()

        // A repeated start replaces the list, so observers on the previous LiveData are detached
        // first and only the newest list feeds OffersListObserver; lifecycleOwner must be non-null
        // here.
        if (::offersList.isInitialized) offersList.removeObservers(lifecycleOwner!!)
        offersList = LivePagedListBuilder(offersDataSourceFactory, pagedListConfig).build() as LiveData<PagedList<OfferViewModel>>
        offersList.observe(lifecycleOwner!!, OffersListObserver(this@OffersViewModel))
    }
}
