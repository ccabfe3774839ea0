/*
 * Routes clicks on a related-car item: the favorite checkbox flips the favorite state, locally
 * only when logged in, and always asks the view model to toggle it remotely, while any other click
 * opens the car's details screen.
 */
package app.brand.list

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

class CarItemClickListener(val owner: CarSearchViewModel) : IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        if (id == R.id.cb_favorite) {
            if (owner.apiClient.isLoggedIn()) {
                // Flips car.isFavorite and the observable flag together, so the request below
                // sends the already flipped value.
                owner.relatedCars[position]!!.car?.isFavorite =
                    owner.relatedCars[position]!!.favorite.get()?.not()!!
                owner.relatedCars[position]!!.favorite.set(
                    owner.relatedCars[position]!!.favorite.get()?.not()
                )
            }

            owner.toggleFavorite(
                FavoritesRequest(arrayListOf(owner.relatedCars[position]!!.car?.id!!), "car"),
                FavoriteCallback(owner),
                owner.relatedCars[position]!!.favorite.get()!!
            )
        } else {
            val extras = Bundle()
            val carId = owner.relatedCars[position]!!.car?.id
            if (carId != null) {
                extras.putInt("car_id", carId)

                // putting car brand and model name to navigator
                if (owner.relatedCars[position]!!.car != null) {
                    // Brand and model each get a " | " suffix, e.g. A, B and name C give "A | B |
                    // C"; a null part is skipped.
                    extras.putString(
                        "car_name",
                        "${owner.relatedCars[position]!!.car?.brand?.name?.let { "$it | " } ?: ""}${owner.relatedCars[position]!!.car?.model?.name?.let { "$it | " } ?: ""}${owner.relatedCars[position]!!.car?.name}"
                    )
                }
            }

            // The used flag picks the used-car screen; !! throws if it is null.
            if (owner.relatedCars[position]!!.car?.used!!) {
                owner.navigate(Screen.USED_CAR_DETAILS, extras)
            } else {
                owner.navigate(Screen.CAR_DETAILS, extras)
            }
        }
    }
}
