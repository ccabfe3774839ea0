/*
 * Holds the display state of one attorney row: the numbered name, the selection flags, and the
 * national-id and address texts. The primary constructor leaves the id, image and address empty.
 * The secondary one delegates to it, then fills them through the order screen's formatString. A
 * null or empty id or address gives an empty string rather than a formatted prompt. Clicks are
 * handled by FilterToggleListener.
 */
package app.ordernow.attorney

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R

class AttorneyPersonViewModel(powerAttorneyName: String, isAttorneySelected: Boolean)
    : BaseScreenViewModel() {

    var nationalIdImage: ObservableField<String?> = ObservableField("")
    var attorneyName = ObservableField(powerAttorneyName)
    var nationalIdText = ObservableField("")
    var addressText = ObservableField("")
    var isSelected = ObservableField(isAttorneySelected)
    @JvmField var isChecked = ObservableBoolean(false)

    var clickListener: View.OnClickListener = FilterToggleListener(this)

    constructor(powerAttorneyName: String, powerAttorneyID: String?, powerAttorneyIDImage: String?,
                powerAttorneyAddress: String?, isAttorneySelected: Boolean, orderNowViewModel: OrderNowViewModel)
            : this(powerAttorneyName, isAttorneySelected) {
        nationalIdText.set(
            if (powerAttorneyID.isNullOrEmpty()) "" else orderNowViewModel.formatString(
                R.string.prompt_national_id,
                powerAttorneyID
            )
        )
        nationalIdImage = ObservableField(powerAttorneyIDImage)
        addressText.set(if (powerAttorneyAddress.isNullOrEmpty()) "" else orderNowViewModel.formatString(
            R.string.prompt_attorney_address,
            powerAttorneyAddress
        ))
    }

    override fun getLayoutId() = R.layout.attorny_item_layout

    override fun getPayload() = TODO("Not yet implemented")
}
