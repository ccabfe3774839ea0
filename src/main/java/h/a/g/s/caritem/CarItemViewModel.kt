/*
 * Builds the display state for one order row from an Order and its car: favorite flag, first
 * image, name, id, formatted price and a localized status label. The secondary constructor copies
 * each value once into observable fields that the row layout binds to, so the row shows the order
 * as it was at construction.
 */
package h.a.g.s.caritem

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.data.model.Order

class CarItemViewModel() : BaseScreenViewModel() {

    var car: Car? = null
    var order: Order? = null
    var favorite = ObservableField(false)
    @JvmField var carImage = ObservableField("")
    @JvmField var price = ObservableField("")
    @JvmField var carName = ObservableField("")
    var carId = ObservableField(0)
    @JvmField var status = ObservableField(0)
    @JvmField var statusText = ObservableField("")
    @JvmField var hasShareLink = ObservableField(false)

    /**
     * Requires a non-null order whose car has isFavorite set, or the !! throws. carImage stays
     * empty when the car has no images.
     */
    constructor(
            order: Order?,
            resourceProvider: LocalizedResources,
    ) : this() {
        this.order = order
        car = order?.car
        favorite.set(car?.isFavorite!!)
        val images = car?.images
        if (images != null && images.isNotEmpty()) {
            carImage.set(car?.images?.get(0))
        }
        hasShareLink.set(!car?.shareLink.isNullOrEmpty())
        carName.set(car?.name)
        carId.set(car?.id)
        price.set(resourceProvider.getString(R.string.kwd_car, "${car?.priceFrom}"))
        status.set(order?.status)
        // Status is compared as text: 2 gives completed, 1 waiting and 4 cancelled. Any other
        // value, such as 3 or a null status (which prints as "null"), shows the new-order label.
        statusText.set(
                when ("${order?.status}") {
                    "2" -> resourceProvider.getString(R.string.status_completed)
                    "1" -> resourceProvider.getString(R.string.status_wating)
                    "4" -> resourceProvider.getString(R.string.status_cancelled)
                    else -> resourceProvider.getString(R.string.status_new_order)
                }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.orders_item_list_layout
    }

    override fun getPayload(): Any? = TODO("Not yet implemented")
}
