/*
 * Dispatches clicks on a car row by the clicked view id. The favorite button flips the favorite
 * flag and sends a toggle request. The call button hands the car's name and share link to the
 * navigator. Any other id opens the car details screen.
 */
package app.brand.refresh

import android.os.Bundle
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class CarItemClickListener(val viewModel: CarListViewModel) : IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            R.id.favoriteButton -> {
                // Only a logged-in user gets the local flag flipped, but the toggle request below
                // is sent in both cases, carrying whatever the flag now holds.
                if (viewModel.apiClient().isLoggedIn()) {
                    viewModel.cars[position].car?.isFavorite = viewModel.cars[position].favorite.get()?.not()!!

                    viewModel.cars[position].favorite.set(viewModel.cars[position].favorite.get()?.not())
                }

                viewModel.toggleFavorite(
                        FavoritesRequest(
                                arrayListOf(viewModel.cars[position].car?.id!!),
                                "car"
                        ),
                        FavoriteCallback(viewModel), viewModel.cars[position].favorite.get()!!
                )
            }
            R.id.transportCallButton -> {
                viewModel.navigator?.setFieldValue(
                        viewModel.cars[position].car?.name,
                        viewModel.cars[position].car?.shareLink
                )
            }

            else -> {
                val args = Bundle()
                // When the car or its id is null, args stays empty and navigation still happens.
                viewModel.cars[position].car?.id?.let { id ->
                    viewModel.run {
                        args.putInt("car_id", id.toInt())
                        viewModel.cars[position].car?.let { car ->
                            args.putString(
                                "car_name",
                                ("${car.let{it.brand?.name?.plus(" | ") ?: "" }}${car.let { it.model?.name?.plus(" | ") ?: "" }}${car.name}")
                            )
                        }
                    }
                }
                viewModel.navigateTo(Screen.CAR_DETAILS, args)
            }
        }
    }
}
