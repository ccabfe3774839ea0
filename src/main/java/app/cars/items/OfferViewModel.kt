/*
 * Turns one Offer into bindable text and image fields for a list item. The secondary constructor
 * copies everything once, so later changes to the Offer are not reflected. Offers without a car
 * take image, description, phone and URL from the offer itself, while offers with a car fill only
 * the image, taken from the car's first image. Prices are formatted through the localized string
 * resources. getLayoutId picks one of four layouts from the stored orientation and whether a car
 * is attached.
 */
package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.Orientation
import com.telriria.R
import com.telriria.data.model.Offer

/**
 * The no-argument constructor leaves orientation null, and getLayoutId requires it to be non-null,
 * so items meant for display are built through the secondary constructor.
 */
class OfferViewModel() : BaseScreenViewModel() {
    @JvmField
    var isFavorite: ObservableField<Boolean> = ObservableField(false)

    // Created but never stored.
    init {
        ObservableInt(-1)
    }

    @JvmField
    var imageUrl: ObservableField<String> = ObservableField("")
    @JvmField
    var name: ObservableField<String> = ObservableField("")
    @JvmField
    var description: ObservableField<String> = ObservableField("")
    var phoneNumber: ObservableField<String> = ObservableField("")
    var url: ObservableField<String> = ObservableField("")
    @JvmField
    var advanceText: ObservableField<String> = ObservableField("")
    @JvmField
    var monthlyPaymentText: ObservableField<String> = ObservableField("")
    @JvmField
    var discountText: ObservableField<String> = ObservableField("")
    var resourceProvider: LocalizedResources? = null
    var orientation: Orientation? = null
    var offer: Offer? = null

    constructor(
        offer: Offer?,
        resourceProvider: LocalizedResources,
        orientation: Orientation
    ) : this() {
        ObservableField(resourceProvider)
        this.resourceProvider = resourceProvider
        this.orientation = orientation
        offer?.car
        this.offer = offer
        // A null offer stores null here instead of keeping the default false.
        isFavorite.set(offer?.isFavorite)
        name.set(offer?.name)
        if (offer?.car == null) {
            imageUrl.set(offer?.image)
            description.set(offer?.description)
            phoneNumber.set(offer?.phoneNumber)
            url.set(offer?.url)
        } else {
            // getOrNull(0) yields null for an empty image list, so imageUrl keeps its initial
            // empty string.
            val image = offer?.car?.images?.getOrNull(0)
            // Skips empty images and the literal "null".
            if (!TextUtils.isEmpty(image) && !(image != null && image.compareTo("null") == 0)) {
                // Example: images ["null"] or [""] leave imageUrl as ""; ["a.jpg"] sets it to
                // "a.jpg".
                imageUrl.set(offer?.car?.images?.get(0))
            }
        }
        // Two lookups nest: the advance is first formatted with full_price, and that string is
        // then inserted into offer_advance_text.
        advanceText.set(
            resourceProvider?.getString(
                R.string.offer_advance_text,
                resourceProvider?.getString(R.string.full_price, offer?.advance)
            )
        )
        // "percentage" selects the percentage text, and any other type, or none, formats the
        // discount as a full price.
        discountText.set(
            resourceProvider?.getString(
                if (offer?.discountType == "percentage") {
                    R.string.offer_percentage_discount_text
                } else {
                    R.string.full_price
                }
            , offer?.discount ?: "")
        )
        // The monthly payment is formatted with the same full_price pattern as the advance and the
        // discount.
        monthlyPaymentText.set(
            resourceProvider?.getString(
                R.string.full_price,
                offer?.monthlyPayment
            )
        )
    }

    override fun getLayoutId(): Int {
        // Example: vertical with a car gives offers_item_vertical_layout; any other orientation
        // without a car gives offers_without_car_item_horizontal_layout.
        return if (orientation?.equals(Orientation.ORIENTATION_VERTICAL)!!) {
            if (offer?.car == null) R.layout.offers_without_car_item_vertical_layout else R.layout.offers_item_vertical_layout
        } else {
            if (offer?.car == null) R.layout.offers_without_car_item_horizontal_layout else R.layout.offers_item_horizontal_layout
        }
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
