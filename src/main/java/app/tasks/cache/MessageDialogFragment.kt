/*
 * Message dialog that rebuilds its MessageViewModel with Gson in onCreate from the "view_model"
 * JSON argument. It always lets the user dismiss it. The base class inflates the input dialog
 * layout and binds the rebuilt model, or null when the argument is absent.
 */
package app.tasks.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.telriria.R
import com.google.gson.Gson

class MessageDialogFragment : BaseDialogFragment<ViewDataBinding,MessageViewModel>() {
    @JvmField
    var viewModel: MessageViewModel? = null

    override fun getViewModel(): MessageViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("view_model")) {
            viewModel = Gson().fromJson(
                requireArguments().getString("view_model"),
                MessageViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before super.onCreateView, which copies isCancelable to the dialog's
        // cancel and outside-touch settings.
        isCancelable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutResId(): Int = R.layout.input_dialog_layout
}
