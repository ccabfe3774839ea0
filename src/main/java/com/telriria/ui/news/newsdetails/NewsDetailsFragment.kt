/*
 * Hosts the detail screen for a news item on NewsDetailViewModel and, as an ImageListCallback,
 * opens the shared image viewer whenever onItemsLoaded is called with a position and a list of
 * image URLs.
 */
package com.telriria.ui.news.newsdetails

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.news.detail.ImageListCallback
import app.news.detail.NewsDetailViewModel
import com.telriria.R

class NewsDetailsFragment : BaseFragment<ViewDataBinding, NewsDetailViewModel>(), ImageListCallback {
    override fun getLayoutId() = R.layout.news_details_layout

    override fun getViewModelClass() = NewsDetailViewModel::class.java

    override fun isLoading() = false

    /**
     * The position and URL list come from the ImageListCallback contract. The list is handed to
     * showImageViewer unchanged.
     */
    override fun onItemsLoaded(position: Int, imageUrls: java.util.ArrayList<String>) {
        showImageViewer(position, imageUrls)
    }

    /**
     * The title comes from the about_label string resource, not from any news data.
     */
    fun getTitle() = getString(R.string.about_label)

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    /**
     * Links the detail view model back to this fragment through its fragment property.
     */
    override fun bindViewModel(baseViewModel: NewsDetailViewModel) {
        with((baseViewModel as NewsDetailViewModel?)!!) {
            fragment = this@NewsDetailsFragment
        }
    }
}
