/*
 * Routes clicks on a car row by view id. The favourite button flips the row's favourite state and
 * sends a favourites request. The share button passes the name and share link to the navigator,
 * and any other id opens a details screen. All state is read from the CarListViewModel's cars list
 * at the clicked position.
 */
package app.cars.list

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

class CarItemClickListener(private val carListViewModel: CarListViewModel) : IdClickListener {

    override fun onIdClick (position: Int, id: Int) {
        when (id) {

            R.id.action_favorite -> {
                if (carListViewModel.apiClient().isLoggedIn()) {
                    carListViewModel.cars[position].car?.isFavorite =
                        carListViewModel.cars[position].favorite.get()?.not()!!
                    carListViewModel.cars[position].favorite.set(carListViewModel.cars[position].favorite.get()?.not())
                }
                val favoritesRequest = FavoritesRequest(arrayListOf(carListViewModel.cars[position].car?.id!!), "car")
                carListViewModel.setFavorite(favoritesRequest,   FavoriteCallback(carListViewModel), carListViewModel.cars[position].favorite.get()!!)
            }
            R.id.action_share -> {
                carListViewModel.navigator?.setFieldValue(carListViewModel.cars[position].car?.name, carListViewModel.cars[position].car?.shareLink)
            }
            else -> {
                val bundle = Bundle()
                carListViewModel.cars[position].car?.id?.let {
                    bundle.putInt("car_id", it)
                    carListViewModel.cars[position].car?.let { car ->
                        bundle.putString("car_name",   (carListViewModel.cars[position].car?.brand?.name?.let { it + " | " } ?: "") + (carListViewModel.cars[position].car?.model?.name?.let { it + " | " } ?: "") + carListViewModel.cars[position].car?.name)
                    }
                }
                // The !! throws if isUsedCars is still null.
                if (carListViewModel.isUsedCars!!)
                    carListViewModel.navigateTo(Screen.CAR_DETAILS, bundle)
                else
                    carListViewModel.navigateTo(Screen.USED_CAR_DETAILS, bundle)

            }
        }
    }
}
