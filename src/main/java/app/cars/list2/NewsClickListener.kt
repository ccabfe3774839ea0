/*
 * Sends the news object at the clicked position of the view model's newList, under the key "news",
 * to the news details screen, so the position must be a valid index.
 */
package app.cars.list2

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

/**
 * Opens the details of a clicked news item.
 */
class NewsClickListener(private val viewModel: HomeViewModel) : IdClickListener {


    override fun onIdClick(adapterPosition: Int, viewId: Int) {
        val data = Bundle()
        data.putSerializable("news", viewModel.newList[adapterPosition].news)
        viewModel.navigateTo(Screen.HOME_NEWS_DETAILS, data)
    }
}
