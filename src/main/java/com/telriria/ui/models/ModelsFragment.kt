/*
 * Brand models screen. It gives BaseFragment its layout, progress layout, BrandModelsViewModel
 * class and default tab 6, registers itself as navigator, and takes its title from the Brand
 * passed in its arguments.
 */
package com.telriria.ui.models

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import app.feed.BrandModelsViewModel
import com.telriria.R
import com.telriria.data.model.Brand

class ModelsFragment : BaseFragment<ViewDataBinding, BrandModelsViewModel>() {

    override fun getDefaultTab(): Int = 6

    val title: String?
        get() {
            // Gives null when there are no arguments, no "brand" entry, or a brand without a name.
            // A non-Brand value under that key throws ClassCastException.
            val argument = arguments?.getSerializable("brand") as Brand?
            return argument?.name
        }

    override fun bindViewModel(baseViewModel: BrandModelsViewModel) {
        val viewModel = baseViewModel as BrandModelsViewModel
        viewModel.navigator = this
    }

    override fun getLayoutId(): Int = R.layout.models_layout

    override fun getViewModelClass(): Class<BrandModelsViewModel> = BrandModelsViewModel::class.java

    override fun isAtRoot(): Boolean = true

    override fun hasStubLayouts(): Boolean = true

    override fun getProgressLayoutId(): Int = R.layout.layout_progress_models

    override fun isLoading(): Boolean = false
}
