/*
 * Confirmation dialog whose ButtonViewModel is rebuilt with Gson in onCreate from the JSON string
 * stored in the fragment arguments under "view_model". onCreateView then copies the model's
 * cancelable flag to isCancelable before the base class inflates and binds the layout, so the base
 * reads the right value.
 */
package app.tasks.bulk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.telriria.R
import com.google.gson.Gson

class PromptDialogFragment : BaseDialogFragment<ViewDataBinding,ButtonViewModel>() {
    @JvmField
    var viewModel: ButtonViewModel? = null

    override fun getLayoutResId(): Int = R.layout.confirmation_dialog_layout

    override fun getViewModel(): ButtonViewModel? {
        return viewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument the view model stays null, and null is bound.
        if (arguments != null && requireArguments().containsKey("view_model")) {
            viewModel = Gson().fromJson(
                requireArguments().getString("view_model"),
                ButtonViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null model or a null flag makes the dialog non-cancelable.
        val cancelable = viewModel?.cancelable?:false

        isCancelable = cancelable
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
