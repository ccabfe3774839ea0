/*
 * Opens another news detail screen for a tapped related item. It passes that item's news object,
 * so the new screen skips the fetch by id.
 */
package app.news.detail

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class NewsItemClickListener(val viewModel: NewsDetailViewModel): IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        val args = Bundle()
        args.putSerializable("news", viewModel.relatedItems[position].news)
        viewModel.navigateTo(Screen.NEWS_DETAILS, args)
    }
}
