/*
 * Used car details fragment that acts as the CarDetailViewModel's view and, as a ValuesCallback,
 * opens the base image viewer at the chosen index.
 */
package com.telriria.ui.usedcardetails


import com.telriria.R
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.car.gallery.ValuesCallback
import app.car.gallery.CarDetailViewModel
import java.util.ArrayList

class UsedCarDetailsFragment : BaseFragment<ViewDataBinding, CarDetailViewModel>(),ValuesCallback{


    override fun getLayoutId() = R.layout.used_car_details_layout
    override fun isAtRoot() = true
    override fun hasStubLayouts() = true
    override fun getViewModelClass() = CarDetailViewModel::class.java
    override fun bindViewModel(viewModel: CarDetailViewModel) {viewModel!!.view = this}
    override fun isLoading() = false

    /**
     * The tag is the car_name argument, an empty string when that key is absent, or null when
     * there are no arguments.
     */
    override fun getCurrentTag(): String? {
        return getArguments2()?.getString("car_name","")
    }

    override fun onValuesChosen(index: Int, list: ArrayList<String>) {
        super.showImageViewer(index,list)
    }


}
