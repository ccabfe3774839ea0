package app.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

/**
 * The paging set-up the paged screens share: the list configuration, the LiveData of pages and
 * the page keys (server page numbers).
 */
object PagedConfigs {

    /** A configuration loading [pageSize] items a page and [initialLoad] at first; [label] names it in errors. */
    @JvmStatic
    fun createConfig(enablePlaceholders: Boolean, pageSize: Int, initialLoad: Int, label: String = ""): PagedList.Config =
        checkNotNull(
            PagedList.Config.Builder()
                .setEnablePlaceholders(enablePlaceholders)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(initialLoad)
                .build()
        ) { label }

    /** The LiveData of pages that [builder] makes; the labels name it in errors. */
    @JvmStatic
    fun <K : Any, V : Any> buildLiveData(builder: LivePagedListBuilder<K, V>, label: String, field: String): LiveData<PagedList<V>> =
        checkNotNull(builder.build()) { "$label ($field)" }

    /** Hands a loaded page to paging with the key of the page after it. */
    @JvmStatic
    fun <V> submitPage(key: Int, offset: Int, callback: PageKeyedDataSource.LoadCallback<Int, V>, list: List<V>) {
        callback.onResult(list, addOffset(key, offset))
    }

    /** The page [offset] pages after [page]. */
    @JvmStatic
    fun addOffset(page: Int, offset: Int): Int = page + offset
}
