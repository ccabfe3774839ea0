/*
 * Routes taps on offer items by the id of the tapped view. The favourite icon flips the item's
 * favourite state and sends an update. Any other view opens car details, a web page or a call
 * prompt, depending on what the offer carries. Items are read from the view model's offersList by
 * adapter position.
 */
package app.cars.list2

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

/**
 * Handles clicks on offer items: toggles the favourite state or opens the offer.
 */
class OfferClickListener(private val viewModel: HomeViewModel) : IdClickListener {

    override fun onIdClick(adapterPosition: Int, viewId: Int) {
        when (viewId) {
            R.id.favoriteIcon -> {
                // For logged-in users, the car's isFavorite is set to the flipped value first, and
                // then the observable flag is flipped to match.
                if (viewModel.apiClient().isLoggedIn()) {
                    viewModel.offersList[adapterPosition].offer?.car?.isFavorite =
                        !viewModel.offersList[adapterPosition].isFavorite.get()!!
                    viewModel.offersList[adapterPosition].isFavorite.set(viewModel.offersList[adapterPosition].isFavorite.get()?.not())

                }
                if (viewModel.offersList[adapterPosition].offer?.car != null) {
                    val data = arrayListOf(viewModel.offersList[adapterPosition].offer?.car?.id!!)
                    val favoritesRequest = FavoritesRequest(data, "offer")
                    // Sends the car id as a one-element list with type "offer", plus the current
                    // flag. After a flip from false, that flag is true.
                    viewModel.updateFavorite(favoritesRequest, FavoriteCallback(viewModel), viewModel.offersList[adapterPosition].isFavorite.get()!!)
                }
            }
            else -> {
                // Without a car, a URL wins over a phone number. So an offer with both opens the
                // web page, and one with neither does nothing.
                if (viewModel.offersList[adapterPosition].offer?.car == null) {
                    if (viewModel.offersList[adapterPosition].offer?.url != null) {
                        val data = Bundle()
                        data.putString("web_url", viewModel.offersList[adapterPosition].offer?.url)
                        viewModel.navigateTo(Screen.OFFER_DETAILS, data)
                    } else if (viewModel.offersList[adapterPosition].offer?.phoneNumber != null) {
                        viewModel.showPrompt(
                            viewModel.resources().getString(R.string.call_to, viewModel.offersList[adapterPosition].offer?.phoneNumber ?: ""),
                            OfferCallDialogListener(viewModel, viewModel.offersList[adapterPosition].offer!!)
                        )
                    }
                } else {
                    val data = Bundle()
                    viewModel.offersList[adapterPosition].offer?.also {
                        data.putInt("offer_id", it.id!!)
                        data.putString("car_type", "offer")
                        data.putString(
                            "car_name",
                            "${it.car?.brand?.name?.let { name -> "$name | " } ?: ""}${it.car?.model?.name?.let { name -> "$name | " } ?: ""}${it.name}"
                        )
                    }
                    viewModel.navigateTo(Screen.CAR_DETAILS, data)
                }
            }
        }
    }
}
