/*
 * Drives a news detail screen. It gets a news item either passed whole in the arguments or fetched
 * by id, copies it into observable fields for binding, and loads related news into a horizontal
 * adapter. onInit picks the path, and both paths end in bindNews. Related news are also requested,
 * using the same id. relatedItems is shared by the adapter and by NewsItemClickListener, which
 * reads it by position. Failed requests go to handleError with a retry action that repeats the
 * same request.
 */
package app.news.detail

import com.telriria.R

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.cars.items.NewsItemViewModel
import app.common.listener.ActionListener
import app.filter.Orientation
import app.listener.DataCallback
import app.network.callbacks.NewCallback
import app.network.callbacks.PassThroughCallback3
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.New
import com.telriria.data.model.response.BaseResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NewsDetailViewModel: BaseViewModel<ImageListCallback>() {

    var news: New? = null
    /**
     * Stays -1 unless the id path is taken. The related-news retry falls back to it when news is
     * null.
     */
    private var newsId = -1

    val hasRelatedNews = ObservableBoolean(false)
    val imageUrl = ObservableField("")
    val title = ObservableField("  ")
    val description = ObservableField("")
    val date = ObservableField("")
    val orientation = Orientation.ORIENTATION_HORIZONTAL

    var relatedAdapter: ItemAdapter<NewsItemViewModel>
    var relatedItems = arrayListOf<NewsItemViewModel>()

    /**
     * Passes the current news title and share link to the navigator. Both are null until a news
     * item has been stored.
     */
    val shareAction = object: ActionListener {
        override fun perform() {
            navigator?.setFieldValue(news?.title, news?.shareLink)
        }
    }

    /**
     * The adapter is built over the relatedItems list itself and sends clicks to
     * NewsItemClickListener, which opens the tapped related item.
     */
    init {
        relatedAdapter = ItemAdapter(relatedItems, NewsItemClickListener(this))
    }

    /**
     * Shows progress and registers the share menu action before the arguments are read.
     */
    override fun onInit() {
        super.onInit()
        setProgress(true)
        setMenuAction(R.id.action_share, shareAction)

        val args = arguments
        // A passed news object takes precedence over an id. It is bound at once with no fetch, and
        // related news are loaded only if it has an id.
        if (args?.containsKey("news") == true) {
            val news = args.getSerializable("news") as New
            this.news = news
            bindNews(news)
            news.id?.let { loadRelatedNews(it) }
        } else {
            // Without a "news" entry, the arguments must exist. Bundle.getInt returns 0 when
            // "news_id" is missing.
            newsId = args!!.getInt("news_id")
            loadNewsById(newsId)
            loadRelatedNews(newsId)
        }
    }

    /**
     * On success, stores and binds the returned news. A response without data changes nothing
     * apart from hiding the loading state.
     */
    private fun loadNewsById(id: Int) {
        setLoading(true)
        apiClient().apiService.execute(apiClient().apiService.api.getNewById(id), NewCallback(apiClient().createLiveData(lifecycleOwner, object:
            DataCallback<BaseResponse<New>> {
            override fun onSuccess(result: BaseResponse<New>?) {
                hideLoading()
                result?.data?.let {
                    this@NewsDetailViewModel.news = it
                    bindNews(it)
                }
            }

            override fun onError(error: ApiError?) {
                hideLoading()
                // The retry action repeats the request with the same id.
                handleError(error?.code!!, error.message, object : ActionListener {
                    override fun perform() {
                        loadNewsById(id)
                    }
                })
            }
        })))
    }

    private fun loadRelatedNews(id: Int) {
        apiClient().apiService.execute(apiClient().apiService.api.getRelatedNews(id),
            PassThroughCallback3(apiClient().createLiveData(lifecycleOwner,object: DataCallback<BaseResponse<List<New>>> {
            override fun onSuccess(result: BaseResponse<List<New>>?) {
                // The flag comes from the response size. An empty list hides the section but
                // leaves the old items in relatedItems.
                hasRelatedNews.set(result?.data!!.size > 0)
                if (result.data!!.size > 0) {
                    // Clears and refills the same list instance, because the click listener
                    // indexes relatedItems by adapter position. For example, 3 results fill
                    // positions 0 to 2.
                    relatedItems.clear()
                    result.data!!.forEach {
                        val itemViewModel = NewsItemViewModel(it, localizedResources(), Orientation.ORIENTATION_HORIZONTAL)
                        relatedItems.add(itemViewModel)
                    }
                    relatedAdapter.setItems(relatedItems)
                    relatedAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: ApiError?) {
                handleError(error?.code!!, error.message, object : ActionListener {
                    override fun perform() {
                        // Retries with the bound news id when news is set, and otherwise with
                        // newsId.
                        this@NewsDetailViewModel.news?.let { loadRelatedNews(it.id!!) } ?: loadRelatedNews(newsId)
                    }
                })
            }
        }
        )))
    }

    private fun bindNews(news: New) {
        // Only the first image is shown. getOrNull gives null for an empty image list.
        imageUrl.set(news.images?.getOrNull(0))
        title.set(news.title)
        description.set(news.description)
        news.date?.let {
            // The pattern has no zone designator, and both formats use the default zone. A time
            // part of 14:30:00 is read as local time and printed unchanged.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val d = parser.parse(it)
            // HH is a 24-hour hour, so 14:30 shows as 14:30.
            val formatter = SimpleDateFormat("MMMM dd, yyyy, HH:mm", Locale.getDefault())
            formatter.timeZone = TimeZone.getDefault()
            date.set(formatter.format(d))
        }
    }
}
