package com.telriria.ui.profile.contactus

import app.base.BaseBindingFragment
import app.dialog.DialogViewModel
import com.telriria.R

/**
 * Uses the shared DialogViewModel instead of a screen-specific view model.
 */
class ContactUsFragment : BaseBindingFragment<DialogViewModel>() {

    override fun getTitle(): String {
        return getString(R.string.str_contact_us)
    }

    /**
     * Unlike the other screens here, a null view model is skipped rather than failing a not-null
     * assertion.
     */
    override fun bindViewModel(viewModel: DialogViewModel?) {
        viewModel?.screen = this
    }

    override fun getLayoutId(): Int {
        return R.layout.contact_us
    }

    override fun getViewModelClass(): Class<DialogViewModel> {
        return DialogViewModel::class.java
    }

    override fun isRootScreen(): Boolean {
        return true
    }
}
