/*
 * Runs when a view stub inflates: gets a FilterViewModel from the activity's factory, gives it the
 * application component and the activity as host, then binds it to the inflated view.
 */
package app.base

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.providers.FilterViewModel
import com.telriria.base.BaseApplication

class ViewModelInflater(val activity: AddCarActivityHost<*, *>) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, view: View?) {

        // ViewModelProvider scoped to the activity returns the same instance on later calls while
        // the activity's store lives.
        activity.sharedViewModel =
            ViewModelProvider(activity, activity.viewModelFactory).get(
                FilterViewModel::class.java
            )

        // The cast throws if the application is not a BaseApplication.
        activity.sharedViewModel?.component =
            (activity.application as BaseApplication).getComponent()

        activity.sharedViewModel?.host = activity

        activity.sharedViewModel?.host = activity
        activity.sharedViewModel?.host = activity

        // Binding returns null if the view has no data-binding layout, and the safe call then
        // skips setVariable.
        val application = DataBindingUtil.bind<ViewDataBinding>(
            view!!
        )
        // 35 is the data-binding variable id of the view model
        application?.setVariable(35, activity.sharedViewModel)
    }

}
