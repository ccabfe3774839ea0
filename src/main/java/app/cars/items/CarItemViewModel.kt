package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.filter.ListViewMode
import app.di.resources.LocalizedResources
import com.telriria.R
import com.telriria.data.model.Car
import java.util.Locale

class CarItemViewModel : BaseScreenViewModel {
    var car: Car? = null

    var carType: ObservableField<ListViewMode>? = null
    var resourceProvider: ObservableField<LocalizedResources>? = null

    val favorite = ObservableField(false)
    val imageUrl = ObservableField("")
    var shareable = ObservableField(false)
    val titleText = ObservableField("")
    val priceText = ObservableField("")

    constructor()

    constructor(car: Car?, resourceProvider: LocalizedResources) : this() {
        this.resourceProvider = ObservableField(resourceProvider)
        this.car = car
        // A null car sets favorite to null, not false.
        favorite.set(car?.isFavorite)
        bindCar(car)
    }

    constructor(
        car: Car?,
        resourceProvider: LocalizedResources,
        carType: ListViewMode
    ) : this() {
        this.resourceProvider = ObservableField(resourceProvider)
        this.car = car
        this.carType = ObservableField(carType)
        favorite.set(car?.isFavorite)
        bindCar(car)
    }

    override val layoutId: Int
        get() = when {
                // carType is set only by the three-argument constructor. With the two-argument
                // one, layoutId hits !! on null.
                carType!!.get() == ListViewMode.CAR_LIST ->
                    R.layout.item_car_list
                carType!!.get() == ListViewMode.CAR_GRID ->
                    R.layout.item_car_grid
                carType!!.get() == ListViewMode.CAR_SEARCH_RELATED ->
                    R.layout.item_car_search_related
                carType!!.get() == ListViewMode.CAR_BUDGET_LIST ->
                    R.layout.item_budget
                else ->
                    R.layout.item_empty
            }

    fun bindCar(car: Car?) {
        this.car = car
        car?.images?.let {
            // Only the first image is used. An empty string or the text "null" leaves imageUrl as
            // "".
            val image = car.images!![0]
            val presence = !TextUtils.isEmpty(image) && !("null" == image)
            if (presence) {
                imageUrl.set(car.images!![0])
            }
        }
        car?.priceFrom
        // priceFrom goes into the format even when the car is null. No text is set without a
        // resource provider.
        priceText.set(
            resourceProvider?.get()?.getString(
                R.string.fragment_cars_list_item_price,
                car?.priceFrom
            )
        )
        // The comparison ignores case. Name "Corolla XLi" with model "Corolla" keeps the name;
        // name "XLi" gives "Corolla | XLi". A missing model matches any name.
        val titleName =
            if (
                car?.name != null && car?.name?.toLowerCase(Locale.UK)?.contains(
                    car.model?.name?.toLowerCase(Locale.UK).orEmpty()) == true
                ) {
                    car.name
            } else {
                "${car?.model?.name} | ${car?.name}"
            }

        titleText.set(titleName)
        // shareable is false for a null or empty link, including when the car is null.
        car?.shareLink.let {
            shareable.set(!it.isNullOrEmpty())
        }
    }

    override val payload: Any
        get() = TODO("Not yet implemented")
}
