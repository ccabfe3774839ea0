/*
 * Backs the language screen with LanguageViewModel. BaseFragment receives its layout, view-model
 * class and stub-layout flag, and binding puts this fragment into the view model's fragment field;
 * the title comes from the language menu-item string.
 */
package com.telriria.ui.profile.language

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.ui.language.LanguageViewModel
import com.telriria.R

class LanguageFragment : BaseFragment<ViewDataBinding, LanguageViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.menu_item_language)
    }

    override fun bindViewModel(viewModel: LanguageViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.language_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<LanguageViewModel> {
        return LanguageViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }
}
