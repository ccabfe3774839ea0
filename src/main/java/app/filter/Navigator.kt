/*
 * Declares the operations screen code asks of its host: permission checks and requests, activity
 * starts, navigation by destination or action id, toolbar title and icons, dialogs, toasts, date
 * and time pickers, progress state, the keyboard and the back stack. AppNavigator holds one
 * instance and drives it only through the activity launch methods and navigateToId or
 * navigateToIdForResult. Activity launches accept only classes extending AddCarActivityHost, and
 * every Bundle parameter defaults to null.
 */
package app.filter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.base.AddCarActivityHost
import app.common.listener.ActionListener
import app.runnable.AppRunnable
import app.tasks.bulk.ButtonViewModel
import app.tasks.cache.MessageViewModel
import java.util.Calendar

interface Navigator {

    fun hasPermission(permission: String?): Boolean
    fun requestPermission(permission: String?, rationaleMessage: String?, contractFactory: ActivityResultLauncher<String>)
    fun askPermissions(permissions: Array<String>, requestCode: Int)
    /**
     * The Class bound restricts launches to AddCarActivityHost subclasses at compile time; the
     * type also admits null, and what happens then depends on the implementation.
     */
    fun launchActivity(activityClass: Class<out AddCarActivityHost<*, *>>?, arguments: Bundle? = null)
    fun startActivity(activityClass: Class<out AddCarActivityHost<*, *>>?, arguments: Bundle? = null)
    /**
     * AppNavigator calls this only for SIGN_IN_SCREEN with a non-null requestCode.
     */
    fun launchActivityForResult(
        activityClass: Class<out AddCarActivityHost<*, *>>?,
        requestCode: Int,
        arguments: Bundle? = null,
    )

    fun startIntentForResult(intent: Intent?, requestCode: Int)
    fun showMessage(message: String?)
    fun isAtRoot(): Boolean
    fun attachViewModel(listener: SelectListener?)
    fun isHostAdded(): Boolean
    fun navigateToAction(actionId: Int, arguments: Bundle? = null)
    fun navigateForResult(id: Int, requestCode: Int, arguments: Bundle? = null)
    fun navigateToId(@IdRes id: Int, arguments: Bundle? = null)
    /**
     * AppNavigator calls this only for RENEWAL_INSURANCE_PAYMENT, passing its non-null
     * requestCode.
     */
    fun navigateToIdForResult(@IdRes id: Int, requestCode: Int, arguments: Bundle? = null)
    fun addFragment(@LayoutRes fragmentLayoutId: Int?, tag: String?, runnable: AppRunnable)
    fun goBack()
    fun setSubtitle(title: String?)
    fun setTitle(title: String?)
    fun setToolbarIcon(@DrawableRes visibilityRes: Int, listener: ActionListener?)
    fun setNavigationIcon(@DrawableRes visibilityRes: Int, listener: ActionListener?)
    fun showErrorMessage(message: String?)
    fun showToast(message: String?)
    fun setProgressVisible(isVisible: Boolean)
    fun finish()
    fun isLoading(): Boolean
    fun showDatePicker(
        dateSetListener: DatePickerDialog.OnDateSetListener?,
        calendar: Calendar?,
        setMinDate: Boolean,
        setMaxDate: Boolean,
    )

    fun showTimePicker(hour: Int, min: Int, is24HourView: Boolean, listener: TimePickerDialog.OnTimeSetListener)
    fun showFragment(dialogFragment: ButtonViewModel?, tag: String?)
    fun showDialog(message: String?, title: String?)
    fun hideKeyboard()
    fun clearBackStack()
    fun setFieldValue(key: String?, value: String?)
    fun isNetworkAvailable(context: Context?): Boolean
    fun showBottomSheet(fragment: MessageViewModel?, tag: String?)
    fun setSelectedTab(tag: String?, id: Int)
    fun getArguments2(): Bundle?
    fun getCurrentTag(): String?
    fun getRequestCode(): Int
}
