/*
 * Hosts the reset-password screen with ResetPasswordViewModel and the reset_password_layout
 * layout, and gives the view model a back-reference to this activity.
 */
package com.telriria.ui.authorization.resetpassword

import androidx.databinding.ViewDataBinding
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.resetpassword.ResetPasswordViewModel
import com.telriria.R

class ResetPasswordActivity : AddCarActivityHost<ViewDataBinding, ResetPasswordViewModel>() {
    /**
     * The safe cast means a null view model leaves nothing bound.
     */
    override fun bindViewModel(viewModel: ResetPasswordViewModel?) {
        (viewModel as ResetPasswordViewModel?)?.apply {
            view = this@ResetPasswordActivity
        }
    }

    override val viewModelClass: Class<ResetPasswordViewModel>
        get() = ResetPasswordViewModel::class.java
    /**
     * Always returns false.
     */
    fun showsNavigation(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int = R.layout.reset_password_layout
}
