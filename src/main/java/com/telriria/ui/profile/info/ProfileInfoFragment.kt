package com.telriria.ui.profile.info

import app.base.BaseBindingFragment
import app.profile.ProfileViewModel
import com.telriria.R

/**
 * Shares its title string with EditProfileFragment, but binds ProfileViewModel and has no back
 * button.
 */
class ProfileInfoFragment : BaseBindingFragment<ProfileViewModel>() {

    override fun getTitle(): String? {
        return getString(R.string.menu_item_personal_information)
    }

    /**
     * Throws NullPointerException if the view model is null.
     */
    override fun bindViewModel(viewModel: ProfileViewModel?) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_info
    }

    override fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return true
    }

}
