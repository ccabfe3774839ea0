package com.telriria.ui.authorization.resetpasswordconfirmation

import android.os.Bundle
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.binding.ConfirmDialogBindingBase
import app.ui.resetpasswordconfirmation.ResetConfirmClickListener
import app.main.ui.auth.resetconfirmation.ResetPasswordConfirmationViewModel
import com.telriria.R

class ResetPasswordConfirmationActivity : AddCarActivityHost() {

    companion object {
        @JvmField
        val initialCode = 0
    }

    override fun bindViewModel(viewModel: BaseViewModel?) {
        (viewModel as ResetPasswordConfirmationViewModel?)?.apply {
            view = this@ResetPasswordConfirmationActivity
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val successDialogBinding = binding as ConfirmDialogBindingBase
        successDialogBinding.confirmButton.setOnClickListener(ResetConfirmClickListener(this@ResetPasswordConfirmationActivity))

    }

    override val viewModelClass: Class<ResetPasswordConfirmationViewModel>
        get() = ResetPasswordConfirmationViewModel::class.java
    override fun showsNavigation(): Boolean {
        return false
    }
    override val layoutId: Int

        get() = R.layout.reset_confirm_activity
}
