/*
 * Wires the contact-us screen to the shared DialogViewModel. It gives BaseFragment its layout and
 * view-model class, stores itself in the view model's screen field when bound, and supplies a
 * localized title; it reports itself as a root screen.
 */
package com.telriria.ui.profile.contactus

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.dialog.DialogViewModel
import com.telriria.R

class ContactUsFragment : BaseFragment<ViewDataBinding, DialogViewModel>() {

    fun getTitle(): String {
        return getString(R.string.str_contact_us)
    }

    override fun bindViewModel(viewModel: DialogViewModel) {
        viewModel?.screen = this
    }

    override fun getLayoutId(): Int {
        return R.layout.contact_us_layout
    }

    override fun getViewModelClass(): Class<DialogViewModel> {
        return DialogViewModel::class.java
    }

    fun isRootScreen(): Boolean {
        return true
    }
}
