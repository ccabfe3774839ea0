package com.telriria.ui.news

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.news.paging.NewsViewModel
import com.telriria.R

/**
 * This fragment receives its view model as the base type. It must be a non-null NewsViewModel, or
 * the cast and the !! will throw.
 */
class NewsFragment: BaseBindingFragment() {
    override val layoutId = R.layout.fragment_news
    override val viewModelClass = NewsViewModel::class.java
    override val progressLayoutId = R.layout.progress_news_layout
    override val progressItemCount = 10
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    override fun getTitle() = getString(R.string.news_label)


    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as NewsViewModel?)!!) {
                fragment = this@NewsFragment
        }
    }
}
