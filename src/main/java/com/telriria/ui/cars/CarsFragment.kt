package com.telriria.ui.cars

import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.binding.ListStateBinding
import app.main.ui.cars.CarListViewModel
import com.telriria.data.model.Model

class CarsFragment : BaseBindingFragment() {

    override val layoutId: Int
        get() = 2131558482

    override val isFullScreen: Boolean = false

    override val viewModelClass: Class<CarListViewModel>
        get() = CarListViewModel::class.java

    override val hasStubLayouts: Boolean
        get() = true


    /**
     * These casts need the inflated layout to bind as ListStateBinding.
     */
    override fun getContentView(): View {
        return (viewDataBinding as ListStateBinding).swrefcarlist
    }

    override fun getLoadingStubProxy(): ViewStubProxy {
        return (viewDataBinding as ListStateBinding).loadingView
    }

    override fun getEmptyStubProxy(): ViewStubProxy {
        return (viewDataBinding as ListStateBinding).emptyView
    }

    /**
     * With a "model" argument the title is that Model's name, which is null if the stored value is
     * null. Without one it falls back to a fixed string.
     */
    override fun getScreenTitle(): String? {
        return if (arguments?.containsKey("model") == true) {
            (arguments?.getSerializable("model") as Model?)?.name
        } else {
            getString(2131952143)
        }
    }

    /**
     * A null view model fails the non-null assertion.
     */
    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as CarListViewModel?)!!.fragment = this
    }

    override val isRetryEnabled: Boolean
        get() = true
    override val defaultTab: Int = 6
    override val progressLayoutId: Int
        get() = 2131558672


}
