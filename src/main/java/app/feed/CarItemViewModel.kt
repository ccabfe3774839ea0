/*
 * Represents one car row inside a model's expanded list. It builds a "name | year" title and a
 * price text, using the ad price and falling back to priceFrom. It also flags whether the row is
 * the last one.
 */
package app.feed

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Car

class CarItemViewModel() : BaseScreenViewModel() {
    // Created but never stored.
    init {
        ObservableField("")
    }

    var title: ObservableField<String> = ObservableField("")
    var priceText: ObservableField<String> = ObservableField("")
    var resourceProvider: ObservableField<LocalizedResources>? =
        null
    /**
     * Set by ModelCarsCallback to true only for the final car of a response.
     */
    var isLast = ObservableBoolean(false)
    var car: Car? = null

    constructor(
            car: Car?,
            resourceProvider: LocalizedResources,
            isLast: Boolean
    ) : this() {
        this.resourceProvider = ObservableField(resourceProvider)
        this.isLast.set(isLast)
        this.car = car
        // Example: name "A" and year "2020" give "A | 2020". A null name with "2020" gives "2020",
        // and "A" with a null year gives "A | ".
        title.set(car?.name?.plus(" | ").orEmpty().plus(car?.manufactureYear.orEmpty()))
        val price = car?.carAd?.price
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to
        // priceFrom.
        if (TextUtils.isEmpty(price)) {
            car?.priceFrom
            priceText.set(this.resourceProvider?.get()?.getString(R.string.full_price, car?.priceFrom))
        } else {
            priceText.set(this.resourceProvider?.get()?.getString(R.string.full_price, price))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.model_category_item_list_layout
    }
    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
