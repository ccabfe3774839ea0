/*
 * Hosts the reset-password confirmation screen, binding ResetMailViewModel under a local alias.
 * After the base onCreate inflates the confirmation layout, it casts the binding to
 * ConfirmDialogBindingBase and attaches a ResetConfirmClickListener to its confirm button.
 */
package com.telriria.ui.authorization.resetpasswordconfirmation

import android.os.Bundle
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.binding.ConfirmDialogBindingBase
import app.ui.resetpasswordconfirmation.ResetConfirmClickListener
import app.ui.resetpasswordconfirmation.ResetMailViewModel as ResetPasswordConfirmationViewModel
import com.telriria.R

class ResetPasswordConfirmationActivity : AddCarActivityHost<ConfirmDialogBindingBase, ResetPasswordConfirmationViewModel>() {

    companion object {
        @JvmField
        val initialCode = 0
    }

    /**
     * Gives the view model a back-reference to this activity; a null view model leaves nothing
     * set.
     */
    override fun bindViewModel(viewModel: ResetPasswordConfirmationViewModel?) {
        (viewModel as ResetPasswordConfirmationViewModel?)?.apply {
            view = this@ResetPasswordConfirmationActivity
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate runs first because binding is read on the next line.
        super.onCreate(bundle)
        // The cast assumes the layout's binding is a ConfirmDialogBindingBase and throws
        // otherwise.
        val successDialogBinding = binding as ConfirmDialogBindingBase
        // The listener receives this activity, so the confirm button's action is tied to this
        // screen.
        successDialogBinding.confirmButton.setOnClickListener(ResetConfirmClickListener(this@ResetPasswordConfirmationActivity))

    }

    override val viewModelClass: Class<ResetPasswordConfirmationViewModel>
        get() = ResetPasswordConfirmationViewModel::class.java
    fun showsNavigation(): Boolean {
        return false
    }
    override fun getLayoutRes(): Int = R.layout.reset_password_confirmation_layout
}
