/*
 * Creates a fresh MessagesDataSource each time the paging library asks for one and publishes it,
 * so the view model can reach and invalidate the active source.
 */
package app.ui.messages

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.base.BaseViewModel

class MessagesDataSourceFactory(val viewModel: BaseViewModel<*>, private var searchTxt: ObservableField<String>) : DataSource.Factory<Int, MessagesListItemViewModel>() {
    val dataSourceLiveData = MutableLiveData<MessagesDataSource>()

    override fun create(): DataSource<Int, MessagesListItemViewModel> {
        val dataSource = MessagesDataSource(viewModel,searchTxt)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
