/*
 * Shows the car list with CarListViewModel. It gives BaseFragment the swipe-refresh content view
 * and the state stubs from ListStateBinding, and takes its title from an optional Model argument.
 */
package com.telriria.ui.cars


import com.telriria.R
import android.view.View
import androidx.databinding.ViewStubProxy
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.ListStateBinding
import app.cars.list.CarListViewModel
import com.telriria.data.model.Model

class CarsFragment : BaseFragment<ListStateBinding, CarListViewModel>() {

    override fun getLayoutId(): Int = R.layout.cars_list_layout

    val isFullScreen: Boolean = false

    override fun getViewModelClass(): Class<CarListViewModel> = CarListViewModel::class.java

    override fun hasStubLayouts(): Boolean = true


    override fun getContentView(): View {
        return (getBinding() as ListStateBinding).swipeRefresh
    }

    /**
     * The error state uses the binding's emptyStub, and the empty state below uses its retryStub.
     */
    override fun getErrorStubProxy(): ViewStubProxy {
        return (getBinding() as ListStateBinding).emptyStub
    }

    override fun getEmptyStubProxy(): ViewStubProxy {
        return (getBinding() as ListStateBinding).retryStub
    }

    /**
     * When the model key is present, the title is that Model's name, or null if the stored value
     * is null; a value that is not a Model makes the cast throw. Without the key, the title falls
     * back to the cars title string.
     */
    fun getScreenTitle(): String? {
        return if (arguments?.containsKey("model") == true) {
            (arguments?.getSerializable("model") as Model?)?.name
        } else {
            getString(R.string.cars_title)
        }
    }

    override fun bindViewModel(viewModel: CarListViewModel) {
        (viewModel as CarListViewModel?)!!.fragment = this
    }

    val isRetryEnabled: Boolean
        get() = true
    override fun getDefaultTab(): Int = 6
    override fun getProgressLayoutId(): Int = R.layout.shimmer_cars_item


}
