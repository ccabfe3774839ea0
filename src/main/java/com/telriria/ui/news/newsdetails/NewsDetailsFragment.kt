package com.telriria.ui.news.newsdetails

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.news.detail.ImageListCallback
import app.news.detail.NewsDetailViewModel
import com.telriria.R

class NewsDetailsFragment : BaseBindingFragment(), ImageListCallback {
    override val layoutId = R.layout.fragment_news_details

    override val viewModelClass = NewsDetailViewModel::class.java

    override fun isLoading() = false

    /**
     * The position and URL list come from the ImageListCallback contract. The list may be null by
     * signature and is handed to showImageViewer unchanged.
     */
    override fun onItemsLoaded(position: Int, imageUrls: java.util.ArrayList<String>?) {
        showImageViewer(position, imageUrls)
    }

    override fun getTitle() = getString(R.string.about_label)

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    /**
     * The cast and !! throw unless the base supplies a non-null NewsDetailViewModel.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as NewsDetailViewModel?)!!) {
            fragment = this@NewsDetailsFragment
        }
    }
}
