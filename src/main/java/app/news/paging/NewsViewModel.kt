/*
 * Sets up the news list on init: a factory of page data sources, a paged LiveData with pages of 15
 * items, and an observer tied to the lifecycle owner. Row clicks and swipe refresh go through
 * listeners that hold this view model.
 */
package app.news.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseViewModel
import app.ui.adapter.BrandsAdapter
import app.filter.Orientation
import app.cars.items.NewsItemViewModel

class NewsViewModel : BaseViewModel<Any>() {

    var adapter = BrandsAdapter<NewsItemViewModel>(NewsAdapterListener(this))
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = NewsRefreshListener(this)
    var orientation: Orientation = Orientation.ORIENTATION_VERTICAL
    lateinit var dataSourceFactory: NewsDataSourceFactory
    lateinit var newsList: LiveData<PagedList<NewsItemViewModel>>

    override fun onInit() {
        super.onInit()
        dataSourceFactory = NewsDataSourceFactory(this, orientation)
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()
        newsList = LivePagedListBuilder<Int, NewsItemViewModel>(
            dataSourceFactory,
            config).build()
        // lifecycleOwner must be set before onInit runs, or the non-null assertion throws.
        newsList.observe(lifecycleOwner!!, NewsListObserver(this))
    }
}
