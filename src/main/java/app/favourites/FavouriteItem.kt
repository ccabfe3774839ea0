/*
 * Turns one Favourite into the observable texts, image and flags of a favourites row, for a new
 * car, a used car or an offer. The card type given to the three-argument constructor picks both
 * the row layout in getLayoutId and which fields bind fills. Without a card type, bind fills
 * nothing and getLayoutId fails on its non-null assertion. Resources format the offer texts, so
 * offer fields stay null when no resources are set.
 */
package app.favourites

import com.telriria.R

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import app.filter.CarType
import com.telriria.data.model.Favourite
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FavouriteItem : BaseScreenViewModel {

    var isFavourite = ObservableField<Boolean>(false)
    var shareVisible = ObservableField<Boolean>(false)
    var imageUrl = ObservableField<String>("")
    var brandModel = ObservableField<String>("")
    var createdDate = ObservableField<String>("")
    var priceFrom = ObservableField<String>("")
    var offerName = ObservableField<String>("")
    var advanceText = ObservableField<String>("")
    var monthlyPayment = ObservableField<String>("")
    var discountLabel = ObservableField<String>("")
    var resources: ObservableField<LocalizedResources>? = null
    var favourite: Favourite? = null
    var cardType: ObservableField<CarType>? = null

    constructor() : super()

    /**
     * Leaves cardType null, so the bind call here matches no type and every field keeps its
     * default.
     */
    constructor(favourite: Favourite?, resourceProvider: LocalizedResources) : this() {
        this.resources = ObservableField(resourceProvider)
        this.favourite = favourite
        this.bind(favourite)
    }

    constructor(favourite: Favourite?, resourceProvider: LocalizedResources, type: CarType) : this() {
        this.resources = ObservableField(resourceProvider)
        this.favourite = favourite
        this.cardType = ObservableField(type)
        this.bind(favourite)
    }

    override fun getLayoutId(): Int {

        return when (cardType!!.get()) {
            CarType.NEW_CAR -> R.layout.favorite_new_car_item_list_layout
            CarType.USED_CAR -> R.layout.favorite_used_item_list_layout

            // Offers split by hotDeal, which must be non-null here: a hot deal uses the top-deals
            // row, and any other offer uses the plain offers row.
            CarType.OFFER ->
                if (favourite?.offer?.hotDeal!!)
                    R.layout.favorite_top_deals_item_list_layout
                else
                    R.layout.favorite_offers_item_list_layout
            else -> {
                // fallback layout for any other type
                R.layout.car_item_list_layout
            }
        }
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

    fun bind(favourite: Favourite?) {
        this.favourite = favourite
        when (this.cardType?.get()) {

            CarType.NEW_CAR, CarType.USED_CAR -> {
                // The plain let also runs on a null first image. TextUtils.isEmpty treats null as
                // empty, so a missing image, an empty string or the text "null" in any case leaves
                // imageUrl as the empty string.
                favourite?.car?.images?.firstOrNull().let {
                    if (!TextUtils.isEmpty(it) && !it.equals("null", ignoreCase = true)) {
                        imageUrl.set(favourite?.car?.images?.get(0))
                    }
                }

                // Runs even when the price is null, so priceFrom can become null.
                favourite?.car?.priceFrom.let { priceFrom.set(it) }

                // Brand and model are each followed by " | " and dropped when absent, so brand
                // "A", no model and name "X" give "A | X".
                val sb = StringBuilder()
                sb.append(
                    favourite?.car?.brand?.name?.let { "$it | " } ?: ""
                ).append(
                    favourite?.car?.model?.name?.let { "$it | " } ?: ""
                )
                    .append(favourite?.car?.name)
                brandModel.set(sb.toString())

                // Only used cars get a created date, and both car and used must be non-null here.
                // The input pattern has no zone, so the text is read in the device's default zone
                // and written back in that same zone.
                if (favourite?.car!!.used!!) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val createdDateString = favourite.car!!.createdAt
                    val date: Date = dateFormat.parse(createdDateString!!)

                    // Output has the full month name and a 12-hour clock with the AM/PM marker.
                    val newsFormat = SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.getDefault())
                    newsFormat.timeZone = TimeZone.getDefault()
                    createdDate.set(newsFormat.format(date))
                }
                isFavourite.set(favourite.car!!.isFavorite)
                // The share button shows only when the car has a non-empty share link.
                this.shareVisible.set(
                    when {
                        favourite.car!!.shareLink.isNullOrEmpty() -> {
                            false
                        }
                        else -> true
                    }
                )
            }

            CarType.OFFER -> {
                if (favourite != null) {
                    favourite.offer?.let {
                        // Only hot-deal offers fill their fields; any other offer is bound with
                        // every field left at its default.
                        if (it.hotDeal!!) {
                            favourite.offer?.car?.images?.firstOrNull().let {
                                if (!TextUtils.isEmpty(it) && !it.equals("null", ignoreCase = true)) {
                                    imageUrl.set(favourite.offer?.car?.images?.get(0))
                                }
                            }
                            offerName.set(favourite.offer?.name)
                            advanceText.set(
                                resources?.get()?.getString(R.string.string, favourite.offer?.advance)
                            )
                            // The discount is rounded to a whole number, so 12.5 gives "13" and a
                            // null discount gives "0". It is formatted with discount_percent only
                            // when discountType is exactly "percentage".
                            discountLabel.set(
                                resources?.get()?.getString(
                                    if (favourite.offer?.discountType == "percentage") R.string.discount_percent else R.string.string,
                                    Math.round(favourite.offer!!.discount?.toDouble() ?: 0.0).toString()
                                )
                            )
                            monthlyPayment.set(
                                resources?.get()?.getString(R.string.string, favourite.offer?.monthlyPayment)
                            )
                            isFavourite.set(favourite.offer?.car?.isFavorite)
                            this.shareVisible.set(
                                when {
                                    favourite.offer?.car?.shareLink.isNullOrEmpty() -> {
                                        false
                                    }
                                    else -> true
                                }
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
