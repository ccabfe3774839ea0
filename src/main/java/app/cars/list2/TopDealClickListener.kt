/*
 * Handles taps on a hot-deal entry. A tap on the favorite icon toggles the deal's favorite state
 * and sends a favorites update; any other tap opens the car details screen.
 */
package app.cars.list2

import android.os.Bundle
import app.base.FavoriteCallback
import app.ui.binding2.Screen
import app.common.listener.IdClickListener
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

class TopDealClickListener(private val viewModel: HomeViewModel) : IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        if (id == R.id.itemDealFavorite &&
            viewModel.hotDealsList[position].deal?.car != null
        ) {
            // Only logged-in users flip the flag locally. The request below is sent either way and
            // carries the current flag, which stays unchanged for guests.
            if (viewModel.userSession().isLoggedIn()) {
                // The car's flag is set from the negated observable before the observable itself
                // is toggled, so both end up with the same new value.
                viewModel.hotDealsList[position].deal?.car?.isFavorite =
                    !viewModel.hotDealsList[position].isFavorite.get()!!

                viewModel.hotDealsList[position].isFavorite.set(
                    viewModel.hotDealsList[position].isFavorite.get()?.not()
                )
            }

            val favoritesRequest =
                FavoritesRequest(
                    arrayListOf(viewModel.hotDealsList[position].deal?.car?.id!!),
                    "offer"
                )

            viewModel.updateFavorites(
                favoritesRequest,
                FavoriteCallback(viewModel),
                viewModel.hotDealsList[position].isFavorite.get()!!
            )
            // Returning here keeps a favorite tap from also opening the details screen.
            return
        }

        val args = Bundle()
        // Without a car id the bundle stays empty, but navigation still happens.
        viewModel.hotDealsList[position].deal?.car?.id?.let {
            args.putInt("car_id", it)

            if (viewModel.hotDealsList[position].deal != null) {
                args.putString(
                    "car_name",
                    (viewModel.hotDealsList[position].deal?.car?.brand?.name?.plus(" | ") ?: "") +
                            (viewModel.hotDealsList[position].deal?.car?.model?.name?.plus(" | ") ?: "") +
                            viewModel.hotDealsList[position].deal?.name
                )
            }
        }

        viewModel.navigateTo(
            Screen.CAR_DETAILS,
            args
        )
    }
}
