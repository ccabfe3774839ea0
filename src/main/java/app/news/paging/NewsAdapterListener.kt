/*
 * Turns a click on a news row into navigation to the news details screen, passing that row's news
 * under the key news.
 */
package app.news.paging

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class NewsAdapterListener(private val viewModel: NewsViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        val bundle = Bundle()
        val news = viewModel.newsList.value!![position]
        bundle.putSerializable("news", news?.news)
        viewModel.navigate(Screen.NEWS_DETAILS, bundle)
    }
}
