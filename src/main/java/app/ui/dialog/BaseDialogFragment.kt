/*
 * Base for data-bound dialogs. Subclasses supply a layout id and a view model. onCreateView
 * inflates the layout, binds the model, then styles the dialog window. The dialog built in
 * onCreateDialog overrides back press to dismiss only while isCancelable is true. Subclasses must
 * therefore set isCancelable before calling super.onCreateView, which also copies it to the
 * dialog's cancel and outside-touch settings.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import com.telriria.ui.common.LifecycleComponent

abstract class BaseDialogFragment<T: ViewDataBinding, V : BaseViewModel<*>> : DialogFragment() {
    var binding: T? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCarActivityHost<*, *>) {
            val host: AddCarActivityHost<*, *> = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs an attached activity, because activity!! throws otherwise.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                if (isCancelable) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A LifecycleComponent built from this fragment's lifecycle is set as the default binding
        // component before inflation, so the new binding is created with it.
        DataBindingUtil.setDefaultComponent(LifecycleComponent(lifecycle))
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)

        // 35 is the binding variable id the layouts use for the view model
        binding!!.setVariable(35, this.getViewModel())
        binding!!.executePendingBindings()

        // When shown as a dialog, DialogFragment runs onCreateDialog before onCreateView, so
        // dialog exists here; otherwise dialog!! throws.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog!!.window != null) {
            dialog!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Mirrors isCancelable, so back press, cancel and outside touches follow the same flag.
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return binding!!.root
    }

    abstract fun getViewModel():V?

    override fun onDetach() {
        super.onDetach()
    }
}
