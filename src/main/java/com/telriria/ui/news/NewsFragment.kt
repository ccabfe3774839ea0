/*
 * Shows the news screen by giving BaseFragment the news layout, its progress placeholder layout
 * and the NewsViewModel class, and reports itself as a root, non-loading screen with stub layouts.
 */
package com.telriria.ui.news

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.news.paging.NewsViewModel
import com.telriria.R

class NewsFragment: BaseFragment<ViewDataBinding, NewsViewModel>() {
    override fun getLayoutId() = R.layout.news_layout
    override fun getViewModelClass() = NewsViewModel::class.java
    override fun getProgressLayoutId() = R.layout.progress_news_layout
    val progressItemCount = 10
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    fun getTitle() = getString(R.string.news_label)


    /**
     * Gives the view model a back-reference to this fragment through its fragment property.
     */
    override fun bindViewModel(baseViewModel: NewsViewModel) {
        with((baseViewModel as NewsViewModel?)!!) {
                fragment = this@NewsFragment
        }
    }
}
