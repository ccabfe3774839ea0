/*
 * Shows the car advertisement list on CarAdsViewModel and offers two entry points: the layout's
 * action button, handled by AdvertiseClickListener, and a toolbar entry whose action opens
 * SelectorActivity to choose a brand. The brand selector is set up through a serializable Selector
 * that goes into the launch bundle together with an is_advertise flag set to true.
 */
package com.telriria.ui.profile.advertise.list

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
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

class AdvertiseListFragment: BaseFragment<ListScreenBinding3, CarAdsViewModel>() {
    override fun getLayoutId() = R.layout.advertise_list_layout
    override fun getViewModelClass() = CarAdsViewModel::class.java
    override fun isAtRoot(): Boolean = true
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    fun getTitle() = getString(R.string.advertise_cars)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getBinding() as ListScreenBinding3).actionButton.setOnClickListener(AdvertiseClickListener(this))
    }

    /**
     * viewModel and its localizedResources must be set before this runs, otherwise the !! throws
     * NullPointerException.
     */
    override fun createToolbarConfig() = MenuItem2(
            iconRes = R.drawable.ic_advertise,
            subtitle = getString(R.string.car_ads),
            description = getString(R.string.createAdvertise),
            titleRes = R.string.advertise_now_label,
            listener = object : ActionListener {
                override fun perform() {
                    openBrandSelector()
                }
            },
            resourceProvider =  (viewModel as CarAdsViewModel?)?.localizedResources!!
    )

    /**
     * All selector labels come from string resources, with select_item_label formatted using the
     * make string, and hostActivity must be non-null or the !! throws.
     */
    fun openBrandSelector() {
        val bundle = Bundle()
        val selector = Selector()
        selector.selectorType = FilterKey.BRAND
        selector.headerText = getString(R.string.select_brand_label)
        selector.searchHint = getString(R.string.enter_brand_label)
        selector.otherHeaderTxt = getString(R.string.select_item_label, getString(R.string.make))
        bundle.putSerializable("selector", selector)
        bundle.putBoolean("is_advertise", true)
        hostActivity!!.startActivity(SelectorActivity::class.java, bundle)
    }


    override fun bindViewModel(baseViewModel: CarAdsViewModel) {
        with((baseViewModel as CarAdsViewModel?)!!) {
                fragment = this@AdvertiseListFragment
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
