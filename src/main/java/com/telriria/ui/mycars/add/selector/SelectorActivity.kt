/*
 * Runs the add-car selector flow, stacking one SelectorFragment per step (brand, then model, then
 * year) in a shared container. showSelector adds each step tagged with its position and advances
 * the presenter's selectedIndex. showSelectedIndex then finds that fragment by the same tag and
 * checks its current choice. It either shows a message or builds the next step's Selector for
 * view?.onSelectorResult, and a year choice goes to navigateToAddMyCar. The is_advertise argument
 * picks the title and is copied into every step.
 */
package com.telriria.ui.mycars.add.selector

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.filter.FilterKey
import app.mycars.add.list.SelectorPresenter
import app.mycars.add.list.SelectorView
import app.mycars.add.list.paging.SelectorFragment
import app.mycars.add.list.paging.SelectorViewModel
import com.telriria.R
import com.telriria.data.model.Selector.Selector

class SelectorActivity : AddCarActivityHost<ViewDataBinding, SelectorPresenter>(), SelectorView {

    override val viewModelClass: Class<SelectorPresenter>
        get() = SelectorPresenter::class.java

    /**
     * Lets the presenter call back into this SelectorView; a null presenter throws
     * NullPointerException.
     */
    override fun bindViewModel(viewModel: SelectorPresenter?) {
        (viewModel as SelectorPresenter?)!!.view = this
    }

    fun getScreenTitle(): String {
        return getString(if (getArguments2().getBoolean("is_advertise")) R.string.sale_title else R.string.add_car_activity_title)
    }

    override fun hasToolbar(): Boolean = true
    fun getToolbarLayoutId(): Int = R.layout.toolbar

    override fun getLayoutRes(): Int {
        return R.layout.selector_layout
    }

    fun getStackMode(): Int {
        return 1
    }

    fun isModal(): Boolean = false

    override fun showSelector(position: Int?, selector: Selector) {
        val advertise = getArguments2().getBoolean("is_advertise")
        val fragment = SelectorFragment()
        val args = Bundle()
        args.putSerializable("selector", selector)
        args.putBoolean("is_advertise", advertise)
        fragment.setArguments(args)
        // Tag and back-stack name are position.toString(), so a null position gives the tag
        // "null"; showSelectedIndex must get the same position to find this fragment.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, position.toString()).addToBackStack(position.toString()).commitAllowingStateLoss()
        // Every position except 0, including null, advances the presenter's index by one, e.g.
        // position 2 moves it from 1 to 2; the !! throws if the index holds no value.
        if (position == null || position != 0) {
            val viewModel: SelectorPresenter? = viewModel as SelectorPresenter?
            viewModel?.apply {
                selectedIndex?.set(selectedIndex?.get()!! + 1)
            }
        }
    }

    override fun showSelectedIndex(position: Int?) {
        // The cast throws if no SelectorFragment was added under this tag.
        val fragment = supportFragmentManager.findFragmentByTag(position.toString()) as SelectorFragment
        val viewModel: SelectorViewModel? = fragment.viewModel as SelectorViewModel?
        viewModel?.apply {
            errorMessage.set("")
            showEmpty.set(false)
            when (selectorType) {
                FilterKey.BRAND -> {
                    // With no brands loaded, a real search text gets select_from_list, while an
                    // empty search falls through to select_a_brand.
                    val brands = pagedBrands?.value
                    // a search text of "null" (any case) counts as no search text
                    if ((brands == null || brands.size <= 0) && !TextUtils.isEmpty(searchText.get()) && searchText.get()?.compareTo("null", ignoreCase = true) != 0) {
                        navigator?.showMessage(getString(R.string.select_from_list))
                        return
                    }
                    if (brands == null || selectedIndex !in brands.indices) {
                        navigator?.showMessage(localizedResources.getString(R.string.select_a_brand))
                        return
                    }
                    val brandItems = pagedBrands?.value!!
                    // Only an item with showDivider set moves on, to a MODEL step for that brand
                    // sent with result position 1; the !! throws if the flag is null.
                    if (brandItems[selectedIndex]?.showDivider?.get()!!) {
                        val b = pagedBrands?.value!![selectedIndex]?.brand
                        val selector = Selector()
                        selector.selectorType = FilterKey.MODEL
                        selector.brand = b
                        // An empty brand name reaches the header format as null.
                        val name = if (b?.name.isNullOrEmpty()) null else b?.name
                        selector.headerText = localizedResources.getString(R.string.select_model_header, name)
                        selector.searchHint = localizedResources.getString(R.string.model_hint)
                        selector.otherHeaderTxt = localizedResources.getString(R.string.select_model_option, localizedResources.getString(R.string.label_other))
                        view?.onSelectorResult(1, selector)
                    } else {
                        navigator?.showMessage(localizedResources.getString(R.string.select_a_brand))
                    }
                }
                // A model moves on only when the index is in range and its item's loading flag is
                // set; the YEAR step goes out with result position 2.
                FilterKey.MODEL -> if (selectedIndex in selectorItems.indices && selectorItems[selectedIndex].loading.get()) {
                    val model = selectorItems[selectedIndex].option
                    val selector = Selector()
                    selector.selectorType = FilterKey.YEAR
                    selector.model = model
                    // brandName, when present, is carried forward instead of the brand object.
                    if (!brandName.isNullOrEmpty()) {
                        selector.brandName = brandName
                    } else {
                        selector.brand = brand
                    }
                    selector.headerText = localizedResources.getString(R.string.select_year_header)
                    selector.otherHeaderTxt = localizedResources.getString(R.string.select_model_option, localizedResources.getString(R.string.select_year_header))
                    view?.onSelectorResult(2, selector)
                } else {
                    navigator?.showMessage(localizedResources.getString(R.string.select_a_model))
                }
                // The chosen item's option name must be non-null, or the !! throws.
                FilterKey.YEAR -> if (selectorItems[selectedIndex].loading.get()) {
                    val data = selectorItems[selectedIndex].option?.name!!
                    navigateToAddMyCar(data)
                } else {
                    navigator?.showMessage(localizedResources.getString(R.string.select_a_year))
                }
                else -> {}
            }
        }
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Hides the soft keyboard first, using a throwaway View when nothing has focus; finish then
     * closes the whole activity, unlike close, which pops one step.
     */
    override fun onBackPressed() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentFocus
        if (view == null) view = View(this)
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
        finish()
    }

    override fun close() {
        supportFragmentManager.popBackStack()
    }
}
