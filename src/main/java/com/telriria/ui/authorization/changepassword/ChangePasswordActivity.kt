/*
 * Shows change_password_layout with a toolbar on the AddCarActivityHost base, with the title taken
 * from the changePassword string.
 */
package com.telriria.ui.authorization.changepassword

import androidx.databinding.ViewDataBinding
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.di.base.ProfileViewModel
import com.telriria.R

/**
 * Hosts password change in the add-car layout, with ProfileViewModel receiving this activity
 * through bindViewModel.
 */
class ChangePasswordActivity : AddCarActivityHost<ViewDataBinding, ProfileViewModel>() {
    override fun getLayoutRes(): Int = R.layout.change_password_layout

    override fun hasToolbar(): Boolean = true

    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java


    fun getTitleText(): String = getString(R.string.changePassword)


    /**
     * If the view model is null, host is left unset.
     */
    override fun bindViewModel(viewModel: ProfileViewModel?) {
        (viewModel as ProfileViewModel?)?.host = this
    }
}
