package com.telriria.ui.authorization.resetpassword

import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.resetpassword.ResetPasswordViewModel
import com.telriria.R

class ResetPasswordActivity : AddCarActivityHost() {
    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as ResetPasswordViewModel?)?.apply {
            view = this@ResetPasswordActivity
        }
    }

    override val viewModelClass: Class<ResetPasswordViewModel>
        get() = ResetPasswordViewModel::class.java
    override fun showsNavigation(): Boolean {
        return false
    }

    override val layoutId: Int
        get() = R.layout.reset_password_activity
}
