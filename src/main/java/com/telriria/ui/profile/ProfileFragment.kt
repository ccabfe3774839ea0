package com.telriria.ui.profile

import app.base.BaseBindingFragment
import app.base.BaseViewModel
import advertise.MenuViewModel
import com.telriria.R

class ProfileFragment : BaseBindingFragment() {
    override val layoutId = R.layout.fragment_menu
    override val viewModelClass = MenuViewModel::class.java
    override fun isAtRoot(): Boolean = false
    override fun isLoading(): Boolean = false
    override fun hasStubLayouts(): Boolean = true

    override fun getTitle() = getString(R.string.more_label)


    /**
     * The cast and !! throw on a null or non-MenuViewModel argument.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        with((baseViewModel as MenuViewModel?)!!) {
                fragment = this@ProfileFragment
        }
    }
}
