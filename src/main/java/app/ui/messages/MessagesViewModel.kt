/*
 * Drives the messages screen: it builds a paged list of search results from
 * MessagesDataSourceFactory, observes it with the lifecycle owner, and rebuilds or invalidates it
 * when the search text changes. onStart must run before the list or the factory is read, because
 * both are lateinit and are set there. The current user is fetched separately, and
 * MessageClickListener needs it when a row is tapped.
 */
package app.ui.messages

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.network.error.ApiError
import app.filter.Orientation
import app.filter.SelectListener
import app.listener.DataCallback
import app.ui.adapter.BrandsAdapter
import com.telriria.R
import com.telriria.data.model.User

class MessagesViewModel : BaseViewModel<MessagesView>() {

    private lateinit var messagesDataSourceFactory: MessagesDataSourceFactory
    var currentUser: User?=null
    private lateinit var messagesList : LiveData<PagedList<MessagesListItemViewModel>>
    @JvmField var adapter = BrandsAdapter<MessagesListItemViewModel>(MessageClickListener(this))
    @JvmField var searchListener: SelectListener = object : SelectListener {
        // Searching invalidates the active data source, so paging creates a new one that reads the
        // updated searchText. If no source has been published yet, the whole list is built again.
        override fun onSelect(text: String?) {
            view!!.refresh()
        if(getDataSourceFactory().dataSourceLiveData.value == null){
            loadMessages()
        }else{
            getDataSourceFactory().dataSourceLiveData.value!!.invalidate()
        }
        }
    }


    @JvmField var searchText = ObservableField<String>("");
    @JvmField var orientation = Orientation.ORIENTATION_VERTICAL



    override fun onStart() {
        super.onStart()
        messagesDataSourceFactory =  MessagesDataSourceFactory(this,searchText)
        observeCurrentUser()
        loadMessages();
    }

    fun observeCurrentUser() {
        repository().getCurrentUser(lifecycleOwner, object : DataCallback<User> {
            override fun onSuccess(data: User?) {
                currentUser = data;
            }

            override fun onError(error: ApiError?) {
                showMessage(resources.getString( R.string.empty))
            }
        })
    }
    fun getDataSourceFactory(): MessagesDataSourceFactory {
        return messagesDataSourceFactory
    }

    override fun onStop() {
        observeCurrentUser()
    }
    fun getMessagesList(): LiveData<PagedList<MessagesListItemViewModel>> {
        return messagesList
    }


    fun loadMessages() {
        // A new factory is created on every call, so getDataSourceFactory returns the one backing
        // the newest list.
        messagesDataSourceFactory = MessagesDataSourceFactory(this, searchText)
        // Pages hold 15 rows and the first load also asks for 15, so the first request is page 1
        // with perPage 15.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .build()
        if (::messagesList.isInitialized) {
            messagesList.removeObservers(lifecycleOwner!!)
            messagesList.value?.dataSource?.invalidate()
        }
        messagesList = LivePagedListBuilder(getDataSourceFactory(), config).build()
        // Needs lifecycleOwner to be set. Every call builds a new LiveData; the previous one's
        // observers are removed and its data source invalidated first.
        messagesList.observe(lifecycleOwner!!,PagedListObserver(this))
    }

}
