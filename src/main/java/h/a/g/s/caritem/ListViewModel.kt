package h.a.g.s.caritem

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.Orientation
import app.ui.adapter.BrandsAdapter
import app.ui.binding2.Screen
import app.ui.list.paging.ItemDataSourceFactory

/**
 * The user's orders, a page at a time; tapping one opens its details.
 */
class ListViewModel : BaseViewModel<Any>(), IdClickListener {

    lateinit var dataSourceFactory: ItemDataSourceFactory
    private lateinit var orders: LiveData<PagedList<CarItemViewModel>>

    @JvmField val adapter = BrandsAdapter<CarItemViewModel>(this)
    @JvmField val layoutManager = Orientation.ORIENTATION_VERTICAL
    /** The list's pull-to-refresh spinner (the refreshing flag OrdersListObserver clears). */
    @JvmField val swipeRefresh: ObservableBoolean = refreshing

    /** Needs lifecycleOwner: the pages are observed with it. */
    override fun onInit() {
        dataSourceFactory = ItemDataSourceFactory(this, apiClient, resourceProvider, lifecycleOwner)
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()
        orders = LivePagedListBuilder(dataSourceFactory, config).build()
        orders.observe(lifecycleOwner!!, OrdersListObserver(this))
    }

    /** The order goes to the details screen under "order". */
    override fun onIdClick(position: Int, id: Int) {
        val order = orders.value?.get(position)?.order ?: return
        val bundle = Bundle()
        bundle.putSerializable("order", order)
        navigate(Screen.ORDER_DETAILS, bundle)
    }
}
