/*
 * Hosts the personal-information editing screen on EditProfileViewModel. It gives BaseFragment its
 * layout, view-model class and stub-layout flag, and stores itself in the view model's fragment
 * field when bound.
 */
package com.telriria.ui.profile.edit

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.profile.edit.EditProfileViewModel
import com.telriria.R

class EditProfileFragment : BaseFragment<ViewDataBinding, EditProfileViewModel>() {

    fun getTitle(): String? {
        return getString(R.string.menu_item_personal_information)
    }

    override fun bindViewModel(viewModel: EditProfileViewModel) {
        viewModel!!.fragment = this
    }

    override fun getLayoutId(): Int {
        return R.layout.edit_profile_layout
    }

    /**
     * Returns true, unlike every other fragment here that defines hasBackButton.
     */
    fun hasBackButton(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<EditProfileViewModel> {
        return EditProfileViewModel::class.java
    }

    override fun hasStubLayouts(): Boolean {
        return true
    }

    fun isRootScreen(): Boolean {
        return true
    }
}
