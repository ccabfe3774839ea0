/*
 * Builds a new NewsPageDataSource each time paging asks for one, such as after invalidation, and
 * posts it to sourceLiveData so observers can reach the current source.
 */
package app.news.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.filter.Orientation
import app.cars.items.NewsItemViewModel

class NewsDataSourceFactory(private val viewModel: BaseViewModel<*>, private val orientation: Orientation) : DataSource.Factory<Int, NewsItemViewModel>() {
    val sourceLiveData = MutableLiveData<NewsPageDataSource>()

    override fun create(): DataSource<Int, NewsItemViewModel> {
        val dataSource = NewsPageDataSource(viewModel, orientation)
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
