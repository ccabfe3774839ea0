/*
 * Builds the bindable fields for one top deal card from its car and price. The constructor copies
 * the favorite flag, the first car image, the car name, the formatted price and the deal name.
 * getLayoutId then chooses among three layouts from the orientation stored at construction.
 */
package app.cars.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.Orientation
import com.telriria.R
import com.telriria.data.model.TopDeal

class TopDealViewModel() : BaseScreenViewModel() {
    var isFavorite: ObservableField<Boolean> = ObservableField(false)
    var imageUrl: ObservableField<String> = ObservableField("")
    var name: ObservableField<String> = ObservableField("")
    var priceText: ObservableField<String> = ObservableField("")
    var dealName = ObservableField<String>("")
    var resourceProvider: LocalizedResources? = null
    /**
     * The orientation is held inside an ObservableField, so getLayoutId reads it through get().
     */
    var orientation: ObservableField<Orientation>? = null
    var deal: TopDeal? = null
    /**
     * Set to the same TopDeal as deal. The deal name is read from this field.
     */
    var currentDeal: TopDeal? = null

    constructor(
        deal: TopDeal?,
        resourceProvider: LocalizedResources,
        orientation: Orientation
    ) : this() {
        ObservableField(resourceProvider)
        this.resourceProvider = resourceProvider
        this.orientation = ObservableField(orientation)
        this.deal = deal
        isFavorite.set(deal?.car?.isFavorite)
        currentDeal = deal
        val image = deal?.car?.images?.firstOrNull()
        // Skips empty images and the literal "null".
        if (!TextUtils.isEmpty(image) && !(image != null && image.compareTo("null") == 0)) {
            // Reaching this line means image is non-null, so the images list exists and has an
            // element at index 0.
            imageUrl.set(deal?.car?.images?.get(0)!!)
        }
        name.set(deal?.car?.name)
        // The price is formatted with the shared full_price pattern. A null deal passes null as
        // the argument.
        priceText.set(resourceProvider.getString(R.string.full_price, deal?.price))
        dealName.set(currentDeal?.name)
    }

    override fun getLayoutId(): Int {
        // The secondary constructor must have set orientation before this is called. Vertical
        // gives the list layout and grid gives top_deals_item_horizontal_layout. Any other value
        // falls back to home_top_deals_item_horizontal_layout.
        return if (orientation!!.get() == Orientation.ORIENTATION_VERTICAL) {
            R.layout.home_top_deal_item_list_vertical_layout
        } else {
            if (orientation!!.get() == Orientation.ORIENTATION_GRID) {
                R.layout.top_deals_item_horizontal_layout
            } else {
                R.layout.home_top_deals_item_horizontal_layout
            }
        }
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
