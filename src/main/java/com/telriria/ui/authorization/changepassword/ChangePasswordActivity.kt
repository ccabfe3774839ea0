package com.telriria.ui.authorization.changepassword

import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.di.base.ProfileViewModel
import com.telriria.R

/**
 * Hosts password change in the add-car layout, with ProfileViewModel receiving this activity
 * through attachView.
 */
class ChangePasswordActivity : AddCarActivityHost<ProfileViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_car

    override fun isToolbarEnabled(): Boolean = true

    override fun getPresenterClass(): Class<ProfileViewModel> = ProfileViewModel::class.java


    override fun getTitleText(): String = getString(R.string.changePassword)


    override fun attachView(viewModel: BaseViewModel?) {
        (viewModel as ProfileViewModel?)?.activity = this
    }
}
