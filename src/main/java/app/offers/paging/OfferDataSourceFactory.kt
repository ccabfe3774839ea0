/*
 * Creates offer page data sources for the paging library, each built with the same view model and
 * orientation. Every new source is also posted to dataSourceLiveData so observers can reach the
 * current one.
 */
package app.offers.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.cars.items.OfferViewModel
import app.filter.Orientation

class OfferDataSourceFactory (
    private val viewModel: BaseViewModel<*>,
    private val orientation: Orientation
) : DataSource.Factory<Int, OfferViewModel>()  {

    val dataSourceLiveData = MutableLiveData<OfferPageDataSource>()

    override fun create(): DataSource<Int, OfferViewModel> {
        val dataSource = OfferPageDataSource(viewModel, orientation)
        // postValue delivers the value later on the main thread, so observers see the new source
        // after create has returned.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

}
