/*
 * Turns one insurance renewal request into a bindable list row. It formats the chassis number and
 * price through string resources and maps the status code to a label.
 */
package app.insurance.renewal

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.CarInsuranceRenewal

class RenewalItem(): BaseScreenViewModel() {
    @JvmField val statusText = ObservableField("")
    @JvmField var chassisNo = ObservableField("")
    @JvmField var name = ObservableField("")
    @JvmField var price = ObservableField("")
    /**
     * The source record is kept so the list can pass it on when the row is tapped.
     */
    @JvmField var insuranceItem : CarInsuranceRenewal? = null

    constructor(insuranceItem: CarInsuranceRenewal, resourceProvider: LocalizedResources) : this() {
        this.insuranceItem = insuranceItem
        chassisNo.set(resourceProvider.getString(R.string.car_info, insuranceItem.chassieNo))
        price.set(resourceProvider.getString(R.string.insurance_price, insuranceItem.price))
        name.set(insuranceItem.name)
        // Status codes are compared as strings: "1", "2" and "4" get their own labels, and any
        // other value falls back to the waiting label.
        statusText.set(when(insuranceItem.status) {
            "1" -> resourceProvider.getString(R.string.status_transfered)
            "2" -> resourceProvider.getString(R.string.quote_in_process)
            "4" -> resourceProvider.getString(R.string.insurance_ended)
            else -> resourceProvider.getString(R.string.status_waiting)
        })
    }

    override fun getPayload(): Any? = TODO("Not yet implemented")
    override fun getLayoutId(): Int = R.layout.insurance_item_layout
}
