/*
 * Handles taps on an offer row by position and view id. A favorites tap on an offer with a car
 * flips the favorite state locally when the user is logged in, then sends a favorites request
 * either way. Every other tap opens something: car details for an offer with a car, a web page
 * when the offer has a url, and otherwise a contact prompt with the phone number. Rows are read
 * from viewModel.offersList.value at the tapped position.
 */
package app.offers.paging

import com.telriria.R

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.data.model.requests.FavoritesRequest

class OfferActionHandler (private val viewModel: OffersViewModel): IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            R.id.favorites -> if (viewModel.offersList.value!![position]?.offer?.car != null) {
                if (viewModel.apiClient().isLoggedIn()) {
                    // The car's flag is set to the negated row flag first, and then the row flag
                    // is flipped, so both end with the same value.
                    viewModel.offersList.value!![position]?.offer?.car?.isFavorite =
                        viewModel.offersList.value!![position]?.isFavorite?.get()?.not()!!
                    viewModel.offersList.value!![position]?.isFavorite?.set(viewModel.offersList.value!![position]?.isFavorite?.get()?.not())
                }
                val ft = FavoritesRequest(arrayListOf(viewModel.offersList.value!![position]?.offer?.car?.id!!), "offer")
                // Receives the row state after any flip. When the user is not logged in, this is
                // the unchanged state.
                viewModel.toggleFavorite(ft, FavoriteCallback(viewModel), viewModel.offersList.value!![position]?.isFavorite?.get()!!)
                return
            } else viewModel.offersList.value!![position]?.offer?.car = null // this offer is something like leasing. add to favs?
        }
        // A favorites tap on an offer without a car also reaches this point, after its car has
        // been set to null.
        if  (viewModel.offersList.value!![position]?.offer?.car == null) {
            if (viewModel.offersList.value!![position]?.offer?.url != null) {
                val args = Bundle()
                args.putString("web_url", viewModel.offersList.value!![position]?.offer?.url)
                viewModel.navigateTo(Screen.OFFER_DETAILS, args)
            } else {
                val contactMessage = viewModel.localizedResources().getString(R.string.offer_contact, viewModel.offersList.value!![position]?.offer?.phoneNumber)
                viewModel.showPrompt(contactMessage, OfferContactListener(viewModel, viewModel.offersList.value!![position]?.offer!!))
            }
        } else {
            val args = Bundle()
            viewModel.offersList.value!![position]?.offer?.let {
                args.apply {
                    putInt("offer_id", it.id!!)
                    putString("car_type", "offer")
                    // Joins brand, model and offer name with " | " and omits missing parts. For
                    // example, this gives "Brand | Model | Name", or just "Name" with no car.
                    putString("car_name", "${("${it.car?.brand?.name?.plus(" | ") ?: ""}${it.car?.model?.name?.plus(" | ") ?: ""}${it.name}")}")
                }
            }
            viewModel.navigateTo(Screen.CAR_DETAILS, args)
        }
    }
}
