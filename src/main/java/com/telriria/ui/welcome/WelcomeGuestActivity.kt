/*
 * Guest welcome screen that uses a GenericViewModel, sets itself as its host and inflates
 * welcome_guest_layout.
 */
package com.telriria.ui.welcome

import androidx.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.di.main.GenericViewModel
import com.telriria.R

class WelcomeGuestActivity : AddCarActivityHost<ViewDataBinding, GenericViewModel>() {

    /**
     * The safe call does nothing when the view model is null.
     */
    override fun bindViewModel(viewModel: GenericViewModel?) {
        (viewModel as GenericViewModel?)?.host = this
    }

    /**
     * Not an override.
     */
    fun showsBackButton(): Boolean {
        return false
    }

    override fun getLayoutRes() = R.layout.welcome_guest_layout

    override val viewModelClass = GenericViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 23 and up, the window may extend past screen bounds; the flag is set before the
        // superclass onCreate runs.
        if (Build.VERSION.SDK_INT >= 23)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        super.onCreate(savedInstanceState)

    }

}
