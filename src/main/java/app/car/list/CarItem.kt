/*
 * Wraps one Car as a bindable list row. The secondary constructor copies the car's favourite flag,
 * first image, name and id into observable fields for the row layout, and stores the car and the
 * swipe listener for later use.
 */
package app.car.list

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.ui.base.swip.SwipeLayout

class CarItem() : BaseScreenViewModel() {

    @JvmField
    val favorite = ObservableField(false)
    @JvmField
    val canShare = ObservableField(false)
    @JvmField
    val imageUrl = ObservableField("")
    @JvmField
    val carName = ObservableField("")
    val carId = ObservableField(0)

    lateinit var swipeListener: SwipeLayout.SwipeListener
    var car: Car? = null

    constructor(car: Car?, swipeListener: SwipeLayout.SwipeListener, resourceProvider: LocalizedResources) : this() {
        ObservableField(resourceProvider)
        this.swipeListener = swipeListener
        this.car = car
        favorite.set(car?.isFavorite!!)

        // Only the first image is shown; with no images the URL stays empty.
        if (!car?.images.isNullOrEmpty()) {
            imageUrl.set(car?.images?.get(0))
        }
        carName.set(car?.name)
        carId.set(car?.id)
        // Sharing is offered only when the car has a non-empty share link.
        canShare.set(!car?.shareLink.isNullOrEmpty())
    }

    override fun getPayload(): Any? = TODO("Not yet implemented")

    override fun getLayoutId(): Int = R.layout.my_car_item_list_layout

}
