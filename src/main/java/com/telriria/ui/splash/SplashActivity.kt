/*
 * Splash screen activity without a toolbar that uses splash_layout and attaches itself as the view
 * of a StartupViewModel.
 */
package com.telriria.ui.splash


import com.telriria.R
import android.os.Build
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import androidx.databinding.ViewDataBinding
import app.base.AddCarActivityHost
import app.navigation.StartupViewModel

class SplashActivity: AddCarActivityHost<ViewDataBinding, StartupViewModel>() {

    override fun onCreate(bundle: Bundle?) {
        // On API 23 and above, lets the window extend past the screen edges, set before the base
        // onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS)
        }
        super.onCreate(bundle)

    }

    override fun bindViewModel(viewModel: StartupViewModel?) {
        viewModel?.view = this
    }

    override fun hasToolbar() = false

    override fun getLayoutRes() = R.layout.splash_layout

    override val viewModelClass = StartupViewModel::class.java

}
