/*
 * Shows the profile screen on MenuViewModel, titled more_label, and links the model back to this
 * fragment when bound.
 */
package com.telriria.ui.profile

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel
import advertise.MenuViewModel
import com.telriria.R

class ProfileFragment : BaseFragment<ViewDataBinding, MenuViewModel>() {
    override fun getLayoutId() = R.layout.profile_layout
    override fun getViewModelClass() = MenuViewModel::class.java
    /**
     * Unlike the other fragments that override isAtRoot, this one returns false.
     */
    override fun isAtRoot(): Boolean = false
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    fun getTitle() = getString(R.string.more_label)


    override fun bindViewModel(baseViewModel: MenuViewModel) {
        with((baseViewModel as MenuViewModel?)!!) {
                fragment = this@ProfileFragment
        }
    }
}
