/*
 * Shows one car's details with CarDetailViewModel and takes its title from the fragment arguments.
 * As an ImageCallback it forwards picked images to the base class's viewer.
 */
package com.telriria.ui.cardetials


import com.telriria.R
import androidx.databinding.ViewDataBinding
import android.content.Context
import app.base.BaseFragment
import app.base.BaseViewModel
import app.car.detail.CarDetailViewModel
import app.car.detail.ImageCallback

class CarDetailsFragment : BaseFragment<ViewDataBinding, CarDetailViewModel>(), ImageCallback {
    /**
     * The index and URL list pass through unchanged; the list may be null.
     */
    override fun onImagesSelected(i: Int, imageUrls: java.util.ArrayList<String>?) {
        showImageViewer(i, imageUrls)
    }

    override fun getLayoutId(): Int = R.layout.cars_details_layout

    val isFullScreen: Boolean = false

    override fun getViewModelClass(): Class<CarDetailViewModel> = CarDetailViewModel::class.java

    override fun hasStubLayouts(): Boolean = true


    fun getScreenTitle(): String? {
        // The title is empty when car_name is missing and null when the fragment has no arguments.
        return arguments?.getString("car_name", "")
    }

    override fun bindViewModel(viewModel: CarDetailViewModel) {
        (viewModel as CarDetailViewModel?)!!.fragment = this
    }

    val isRetryEnabled: Boolean
        get() = true

    /**
     * Null while the fragment has no host activity.
     */
    val activityContext: Context?
        get() = hostActivity

}
