/*
 * Turns a possibly null car into the image, title, price and share flag of one row, and picks the
 * row layout from the view mode given at construction. Both data constructors store the localized
 * resources before calling bindCar, because bindCar formats the price with them. bindCar can be
 * called again later to rebind another car.
 */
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

    override fun getLayoutId(): Int = when {
                // carType is set only by the three-argument constructor. With the two-argument
                // one, layoutId falls through to the else branch.
                carType?.get() == ListViewMode.CAR_LIST ->
                    R.layout.car_item_list_layout
                carType?.get() == ListViewMode.CAR_GRID ->
                    R.layout.car_item_grid_layout
                carType?.get() == ListViewMode.CAR_SEARCH_RELATED ->
                    R.layout.car_search_item_layout
                carType?.get() == ListViewMode.CAR_BUDGET_LIST ->
                    R.layout.budget_result_item_layout
                else ->
                    R.layout.dummy_data
            }

    fun bindCar(car: Car?) {
        this.car = car
        // The first image is used only when it is non-empty and not the literal text "null".
        // Otherwise imageUrl keeps its previous value, which is empty on a fresh item.
        car?.images?.let {
            val image = car.images!!.firstOrNull()
            val presence = !TextUtils.isEmpty(image) && !("null" == image)
            if (presence) {
                imageUrl.set(car.images!![0])
            }
        }
        car?.priceFrom
        // If resourceProvider is null, as after the empty constructor, priceText is set to null.
        priceText.set(
            resourceProvider?.get()?.getString(
                R.string.fragment_cars_list_item_price,
                car?.priceFrom
            )
        )
        // When the car name already contains the model name, ignoring case, the name is shown
        // alone; otherwise the model name is prefixed. For example, model "Corolla" with name
        // "Corolla XLi" gives "Corolla XLi", and name "XLi" gives "Corolla | XLi". A null model
        // name becomes "", which every name contains, so the name is shown alone.
        val titleName =
            if (
                car?.name != null && car?.name?.lowercase(Locale.UK)?.contains(
                    car.model?.name?.lowercase(Locale.UK).orEmpty()) == true
                ) {
                    car.name
            } else {
                "${car?.model?.name} | ${car?.name}"
            }

        titleText.set(titleName)
        // A null or empty share link turns sharing off.
        car?.shareLink.let {
            shareable.set(!it.isNullOrEmpty())
        }
    }

    override fun getPayload(): Any = TODO("Not yet implemented")
}
