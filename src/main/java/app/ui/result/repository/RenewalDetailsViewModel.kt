/*
 * Fills the display fields for one car insurance renewal passed in the arguments under
 * insurance_request; onStart reads it once and formats each localized string, and the
 * ObservableFields carry the text to data binding.
 */
package app.ui.result.repository

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import com.telriria.R
import com.telriria.data.model.CarInsuranceRenewal

class RenewalDetailsViewModel : BaseViewModel<Any>(), IdClickListener {


    override fun onStart() {
        super.onStart()
        // If the argument is absent, renewal is null and every field below is still set, with null
        // passed into the format strings.
        renewal = arguments?.getSerializable("insurance_request") as CarInsuranceRenewal?
        statusText.set(renewal?.status)
        vehicleText.set(localizedResources.getString(R.string.vehicle_number, renewal?.chassieNo))
        priceText.set(localizedResources.getString(R.string.price_x, localizedResources.getString(R.string.full_price, renewal?.price)))
        nameText.set(localizedResources.getString(R.string.name_text, renewal?.name))
        phoneText.set(localizedResources.getString(R.string.phone_number_protect, renewal?.phoneNumber))
        branchText.set(localizedResources.getString(R.string.branche_x, renewal?.branch?.name))
        notesText.set(renewal?.notes)
        // Status codes map to labels: "2" paid, "1" in progress, "4" waiting; any other value,
        // including "3" or a null renewal, falls to done.
        renewalStatusText.set(
                localizedResources.getString(R.string.renewal_status_x,
                        if (renewal?.status == "2") localizedResources.getString(R.string.payed)
                        else if (renewal?.status == "1") localizedResources.getString(R.string.in_progess)
                        else if (renewal?.status == "4") localizedResources.getString(R.string.waiting) else localizedResources.getString(R.string.done)
                ))
    }

    @JvmField var renewal: CarInsuranceRenewal? = null
    @JvmField var statusText: ObservableField<String> = ObservableField("")
    @JvmField var vehicleText: ObservableField<String> = ObservableField("")
    @JvmField var nameText: ObservableField<String> = ObservableField("")
    @JvmField var phoneText: ObservableField<String> = ObservableField("")
    @JvmField var branchText: ObservableField<String> = ObservableField("")
    @JvmField var priceText: ObservableField<String> = ObservableField("")
    @JvmField var notesText: ObservableField<String> = ObservableField("")
    @JvmField var renewalStatusText: ObservableField<String> = ObservableField("")



    /**
     * Overrides with an empty body and no super call, so the base class onStop does not run for
     * this view model.
     */
    override fun onStop() {}
    override fun onIdClick(id: Int, position: Int) {
        TODO("Not yet implemented")
    }
}
