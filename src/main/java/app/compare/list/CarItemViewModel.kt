/*
 * Holds one car's display state for a row of the compare list. The secondary constructor copies
 * the favorite and compare-check flags, the first usable image address, a joined summary text and
 * whether a share link exists into observable fields that the row layout binds to. These fields
 * are set only once, so code that later changes the car must also set the matching field.
 */
package app.compare.list

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.telriria.R
import com.telriria.data.model.Car
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel

class CarItemViewModel() : BaseScreenViewModel() {

    var car: Car? = null

    val favorite = ObservableField(false)
    val hasShareLink = ObservableField(false)
    val imageUrl = ObservableField("")
    val summary = ObservableField("")
    val checked = ObservableField(false)

    constructor(car: Car?, resourceProvider: LocalizedResources, isFirstItem: Boolean) : this() {
        ObservableField(resourceProvider)
        checked.set(car?.isCheckedForCompare)
        favorite.set(car?.isFavorite)
        this.car = car
        // Only the first image is used. getOrNull gives null for an empty list, and then imageUrl
        // keeps its empty default.
        val imageUrl = car?.images?.getOrNull(0)
        // the server may send the literal text "null" instead of an image url
        if (!TextUtils.isEmpty(imageUrl) && imageUrl?.compareTo("null", ignoreCase = true) != 0) {
            this.imageUrl.set(imageUrl)
        }

        // The summary is built from brand, name and year. For example, brand "Kia", name "Rio" and
        // year 2020 give "Kia | Rio | 2020", and a missing brand gives "Rio | 2020".
        val brandName = if (car?.brand?.name != null) "${car.brand?.name} | " else ""
        val name = if (car?.name != null) "${car.name} | " else ""
        val year = car?.manufactureYear ?: ""
        val summary = brandName + name + year
        this.summary.set(summary)

        // This is true only when shareLink is neither null nor empty, so a null car gives false.
        hasShareLink.set(!car?.shareLink.isNullOrEmpty())
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

    override fun getLayoutId() = R.layout.car_compare_item_list_layout
}
