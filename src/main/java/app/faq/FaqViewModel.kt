/*
 * Loads the FAQ list whenever the screen resumes or reloads, and turns each FAQ into a FaqItem row
 * in a list that the adapter shares. The request's result arrives in the live-data callback, which
 * rebuilds the rows and reports their count; on failure it reports zero and shows the error.
 */
package app.faq

import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.listener.DataCallback
import app.network.callbacks.PassThroughCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import com.telriria.data.model.FAQ
import com.telriria.data.model.response.BaseResponse

class FaqViewModel : BaseViewModel<Any>, IdClickListener {
    val items = arrayListOf<FaqItem>()
    @JvmField
    var adapter = ItemAdapter<FaqItem>(items, this)

    constructor() : super()

    /**
     * The clazz argument is not used; the adapter is rebuilt over the same items list.
     */
    constructor(clazz: Class<*>) : this() {
        adapter = ItemAdapter(items, this)
    }

    override fun onResume() {
        super.onResume()
        loadFaqs()
    }

    override fun reload() {
        loadFaqs()
    }

    override fun onIdClick(position: Int, viewId: Int) {

    }

    fun loadFaqs() {
        showLoading(false)
        val client = apiClient()
        val apiService = client.apiService
        val liveData = client.createLiveData<BaseResponse<*>>(lifecycleOwner, object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                hideLoading()
                val response = data as BaseResponse<ArrayList<FAQ>>?
                val faqs = response?.data!!
                // The list is cleared and refilled in place because the adapter holds this same
                // list object.
                items.clear()
                for (faq in faqs) {
                    items.add(FaqItem(faq))
                }
                adapter.notifyDataSetChanged()
                setTotal(response.data?.size!!)
            }


            override fun onError(error: ApiError?) {
                hideLoading()
                setTotal(0)
                showError(error?.message)
            }
        })
        apiService.request(apiService.api.getFAQ(), PassThroughCallback(liveData))
    }
}
