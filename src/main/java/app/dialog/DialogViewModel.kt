/*
 * Shows the logout dialog text. onInit reads an optional Branche from the arguments under
 * "branch", then fills title and message from string resources. subtitle, buttonText and hint stay
 * empty here.
 */
package app.dialog

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import com.telriria.R
import com.telriria.data.model.Branche

class DialogViewModel : BaseViewModel<Any>() {

    /**
     * Bound fields start empty, so the layout shows blank text until onInit fills them.
     */
    @JvmField
    var title = ObservableField("")
    @JvmField
    var message = ObservableField("")
    @JvmField
    var subtitle = ObservableField("")
    @JvmField
    var buttonText = ObservableField("")
    @JvmField
    var hint = ObservableField("")


    override fun onInit() {
        super.onInit()
        val bundle = arguments
        bundle?.let {
            if (bundle.containsKey("branch")) {
                val branch = bundle.get("branch") as Branche
            }
        }
        // Title and message are set whatever the arguments hold, so this view model shows the
        // logout text after onInit.
        title.set(resourceProvider.getString(R.string.title_logout_dialog))
        message.set(resourceProvider.getString(R.string.message_logout_dialog))
    }

}
