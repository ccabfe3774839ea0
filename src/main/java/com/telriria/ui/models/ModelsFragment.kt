package com.telriria.ui.models

import app.core.base.BaseFragment
import app.base.BaseViewModel
import app.feed.BrandModelsViewModel
import com.telriria.R
import com.telriria.data.model.Brand

class ModelsFragment : BaseFragment() {

    override val defaultTab: Int = 6

    override val title: String?
        get() {
            // The title comes from the Brand under the "brand" argument key; with no arguments, no
            // such key or a null name, it is null.
            val argument = arguments?.getSerializable("brand") as Brand?
            return argument?.name
        }

    override fun bindViewModel(baseViewModel: BaseViewModel) {
        val viewModel = baseViewModel as BrandModelsViewModel
        viewModel.navigator = this
    }

    override val layoutId: Int = R.layout.fragment_models

    override val viewModelClass: Class<BrandModelsViewModel> = BrandModelsViewModel::class.java

    override val isAtRoot: Boolean = true

    override val hasStubLayouts: Boolean = true

    override val progressLayoutId: Int = R.layout.layout_progress_models

    override val isLoading: Boolean = false
}
