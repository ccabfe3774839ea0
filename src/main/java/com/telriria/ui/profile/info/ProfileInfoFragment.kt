/*
 * Shows personal information on ProfileViewModel, using the same title string as
 * EditProfileFragment but its own profile_info_layout. It supplies layout, view-model class and
 * stub-layout flag to BaseFragment and stores itself in the view model when bound.
 */
package com.telriria.ui.profile.info

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.profile.ProfileViewModel
import com.telriria.R

class ProfileInfoFragment : BaseFragment<ViewDataBinding, ProfileViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.menu_item_personal_information)
    }

    override fun bindViewModel(viewModel: ProfileViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_info_layout
    }

    fun hasBackButton(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }

}
