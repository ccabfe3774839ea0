/*
 * Fills an inflated error layout with a warning icon and two message strings, then registers an
 * observer on the view model's error data, handing it the binding, the stub and the activity.
 */
package app.base

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.home.menu.MenuItem2
import app.ui.binding.ErrorBinding
import com.telriria.R

class ErrorViewInflater(
    val activity: AddCarActivityHost<*, *>,
    val viewStub: ViewStub
) : ViewStub.OnInflateListener{

    override fun onInflate(stub: ViewStub?, view: View?) {
        // Both non-null assertions throw if the inflated view is null or has no binding.
        val binding = DataBindingUtil.bind<ErrorBinding>(view!!)!!
        binding.setItem(
            MenuItem2(R.drawable.ic_warning, R.string.something_went_wrong,
                R.string.need_internet, activity.viewModel?.resources()!!)
        )
        activity.viewModel?.errorData()?.observe(
            activity,
            EmptyBindingErrorObserver(binding, viewStub, activity)
        )
    }

}
