package com.telriria.ui.cardetials

import android.content.Context
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.car.detail.CarDetailViewModel
import app.car.detail.ImageCallback

class CarDetailsFragment : BaseBindingFragment(), ImageCallback {
    override fun onImagesSelected(i: Int, imageUrls: java.util.ArrayList<String>?) {
        showImageViewer(i, imageUrls)
    }

    override val layoutId: Int
        get() = 2131558480

    override val isFullScreen: Boolean = false

    override val viewModelClass: Class<CarDetailViewModel>
        get() = CarDetailViewModel::class.java

    override val hasStubLayouts: Boolean
        get() = true


    /**
     * Shows an empty title when "car_name" is absent, and null when there are no arguments.
     */
    override fun getScreenTitle(): String? {
        return arguments?.getString("car_name", "")
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as CarDetailViewModel?)!!.fragment = this
    }

    override val isRetryEnabled: Boolean
        get() = true

    /**
     * Null whenever hostActivity is null.
     */
    override val activityContext: Context?
        get() = hostActivity

}
