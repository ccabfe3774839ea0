/*
 * Holds the bindable values for one row of a car comparison card and picks that row's layout from
 * its attribute kind. The secondary constructors fill the fields for a name or value row, an image
 * row with the car name, or a value row that also sets an image width. getLayoutId needs type,
 * which only the secondary constructors set.
 */
package app.car.card

import com.telriria.R

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.filter.AttributeKind
import app.filter.BaseScreenViewModel
import app.util.DisplayUtils

class CarCardViewModel() : BaseScreenViewModel() {
    val imageUrl = ObservableField<String>("")
    val carName = ObservableField<String>("")
    val attributeName = ObservableField<String>("")
    @JvmField
    val attributeValue = ObservableField<String>("")
    val imageWidth = ObservableField<Int>()

    override fun getLayoutId(): Int {
        return when {
            // type is force-unwrapped here, so an instance made with the bare primary constructor
            // throws when its layout is asked for.
            type!!.equals(AttributeKind.IMAGE) -> R.layout.car_compare_details_item_list_image_row_layout
            type!!.equals(AttributeKind.NAME) -> R.layout.car_compare_details_item_list_header_row_layout
            else -> R.layout.car_compare_details_item_list_text_row_layout
        }
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

    var type: AttributeKind? = null

    constructor(attributeNameValue: String, type: AttributeKind) : this() {
        this.type = type
        if (type.equals(AttributeKind.NAME)) {
            attributeName.set(attributeNameValue)
        } else {
            // An empty value shows as "--" in value rows, while NAME rows keep the text as given.
            if (TextUtils.isEmpty(attributeNameValue)) {
                attributeValue.set("--")
            } else {
                attributeValue.set(attributeNameValue)
            }
        }
    }

    constructor(
        carImage: String,
        carName: String,
        type: AttributeKind,
        context: Context,
        isHalf: Boolean
    ) : this() {
        updateImageWidth(context, isHalf)
        this.imageUrl.set(carImage)
        this.carName.set(carName)
        this.type = type
    }

    // Width is 95% of the screen width (integer math), split in two or divided by 2.2
    fun updateImageWidth(context: Context, isHalf: Boolean) {
        if(isHalf) {
            // For a 1080-pixel screen, 1080 * 95 / 100 = 1026 in integer math, and 1026 / 2 = 513.
            val width = DisplayUtils.getScreenWidth(context) * 95 / 100 / 2
            imageWidth.set(width)
        } else {
            // Dividing by 2.2 makes this a Double, so for 1026 the result 466.36 is truncated to
            // 466 below.
            val width = DisplayUtils.getScreenWidth(context) * 95 / 100 / 2.2
            imageWidth.set(width.toInt())
        }
    }

    constructor(
        attributeNameValue: String,
        type: AttributeKind,
        context: Context,
        isHalf: Boolean
    ) : this(attributeNameValue, type) {
        // This runs after the two-argument constructor has already set type and the text fields.
        updateImageWidth(context, isHalf)
    }
}
