/*
 * Wraps one related car for a horizontal list item, exposing its name and first image as bindable
 * fields. The resource provider and orientation passed in are not kept, and the layout is fixed.
 */
package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.Orientation
import com.telriria.R
import com.telriria.data.model.RelatedCarsContent

class RelatedCarViewModel() : BaseScreenViewModel() {
    var imageUrl: ObservableField<String> = ObservableField("")
    var name: ObservableField<String> = ObservableField("")
    var relatedCar: RelatedCarsContent.CarRelated? = null

    constructor(
        relatedCar: RelatedCarsContent.CarRelated?,
        resourceProvider: LocalizedResources,
        orientation: Orientation
    ) : this() {
        ObservableField(resourceProvider)
        this.relatedCar = relatedCar
        // firstOrNull gives null for an empty or missing list, leaving imageUrl as "".
        val image = relatedCar?.images?.firstOrNull()
        // Skips empty images and the literal "null".
        if (!TextUtils.isEmpty(image) && !(image != null && image.compareTo("null") == 0)) {
            imageUrl.set(relatedCar?.images?.get(0))
        }
        // The name is set even when the image was skipped.
        name.set(relatedCar?.name)
    }

    override fun getLayoutId(): Int {
        // The same layout is returned whatever orientation the constructor received.
        return R.layout.related_item_horizontal_layout
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
