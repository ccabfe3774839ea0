/*
 * Builds a new BrandDataSource whenever Paging asks for one, passing the factory's current values
 * and the shared all-selected flag. It then publishes the new source through dataSourceLiveData so
 * observers can reach the active one.
 */
package app.brands.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel
import app.cars.items.BrandItemViewModel

class BrandDataSourceFactory(val viewModel: BaseViewModel<*>,
                              var searchTxt : ObservableField<out String?>,
                              var rangeValue : Double,
                              var isMultiSelect : Boolean,
                              var isAllSelected : ObservableBoolean = ObservableBoolean(false)) : DataSource.Factory<Int, BrandItemViewModel>() {
    @JvmField val dataSourceLiveData = MutableLiveData<BrandDataSource>()
    override fun create(): DataSource<Int, BrandItemViewModel> {
        val dataSource = BrandDataSource(viewModel,searchTxt,rangeValue,isMultiSelect,isAllSelected)
        // postValue works from any thread, which matters because Paging may call create off the
        // main thread; observers get the newest source a little later.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

}
