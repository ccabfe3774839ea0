package com.telriria.ui.profile.advertise.list

import android.os.Bundle
import android.view.View
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.binding.ListScreenBinding3
import app.filter.FilterKey
import app.common.listener.ActionListener
import advertise.list.AdvertiseClickListener
import advertise.list.CarAdsViewModel
import app.home.menu.MenuItem2
import com.telriria.R
import com.telriria.data.model.Selector.Selector
import com.telriria.ui.mycars.add.selector.SelectorActivity

class AdvertiseListFragment: BaseBindingFragment() {
    override val layoutId = R.layout.fragment_listing_template2
    override val viewModelClass = CarAdsViewModel::class.java
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    override fun getTitle() = getString(R.string.advertise_cars)

    /**
     * The click listener is attached after super.onViewCreated. binding must be a
     * ListScreenBinding3 or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ListScreenBinding3).actionButton.setOnClickListener(AdvertiseClickListener(this))
    }

    override fun createToolbarConfig() = MenuItem2(
            drawableId = R.drawable.ic_advertise,
            title = getString(R.string.car_ads),
            subTitle = getString(R.string.createAdvertise),
            actionTextId = R.string.advertise_now_label,
            listener = object : ActionListener {
                override fun perform() {
                    openBrandSelector()
                }
            },
            resources =  (viewModel as CarAdsViewModel?)?.getLocalizedResources()!!
    )

    /**
     * This launches SelectorActivity with a brand Selector under "selector" and is_advertise set
     * to true. host must be non-null here, or the !! throws.
     */
    fun openBrandSelector() {
        val bundle = Bundle()
        val selector = Selector()
        selector.selectorType = FilterKey.BRAND
        selector.headerText = getString(R.string.select_brand_label)
        selector.searchHint = getString(R.string.enter_brand_label)
        // The text is select_item_label formatted with the make label as its argument.
        selector.otherHeaderTxt = getString(R.string.select_item_label, getString(R.string.make))
        bundle.putSerializable("selector", selector)
        bundle.putBoolean("is_advertise", true)
        host!!.startActivity(SelectorActivity::class.java, bundle)
    }


    /**
     * A null or non-CarAdsViewModel argument throws here.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as CarAdsViewModel?)!!) {
                fragment = this@AdvertiseListFragment
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
