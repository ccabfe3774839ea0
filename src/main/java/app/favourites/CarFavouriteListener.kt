/*
 * Handles clicks on rows of the new-car favourites list held by FavouritesViewModel: removing a
 * favourite, sharing it, or opening its detail screen. When the session is logged in, a removal
 * takes the row out of newCars and newCarItems straight away, reassigns the adapter's items and
 * then sends the request. If the request fails, the private callback puts the saved row back at
 * the same index. The clicked position indexes newCarItems and, on removal, newCars, so both lists
 * must line up index for index.
 */
package app.favourites

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.listener.DataCallback
import app.network.error.ApiError
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

class CarFavouriteListener(private val viewModel: FavouritesViewModel) :
    IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            // The id comes from the favourite's car when there is one, otherwise from the offer's
            // car, and the request type uses the same test. A favourite with a car is sent as
            // "car" and one with only an offer as "offer". Either one must carry an id for the !!
            // to pass.
            R.id.unFavouriteBtn -> {
                (if (viewModel.newCarItems[position].favourite?.car != null) viewModel.newCarItems[position].favourite?.car?.id!!
                else viewModel.newCarItems[position].favourite?.offer?.car?.id!!).let {
                    val request = FavoritesRequest(
                        ids = arrayListOf(it),
                        type = if (viewModel.newCarItems[position].favourite?.car != null) "car" else "offer"
                    )
                    // Remove the item right away; the callback puts it back if the request fails
                    val carItem = if (viewModel.session().isLoggedIn()) {
                        // The row is kept so the error callback can reinsert it. When logged out
                        // nothing is removed and carItem stays null.
                        val tempCar = viewModel.newCarItems[position]
                        // Both lists lose the same index so they stay aligned for later positions.
                        viewModel.newCars.removeAt(position)
                        viewModel.newCarItems.removeAt(position)
                        viewModel.newCarsAdapter?.items = viewModel.newCarItems
                        tempCar
                    } else null
                    // CarFavouriteCallback captures the saved row and its original position for
                    // rollback.
                    viewModel.sendFavoritesRequest(
                        request,
                        FavoriteCallback(viewModel),
                        false, CarFavouriteCallback(carItem, viewModel, position)
                    )
                }
            }
            // Share takes the favourite's car, falls back to the offer's car, and passes its name
            // and share link to the navigator. Both are null when neither exists.
            R.id.share -> viewModel.newCarItems[position].favourite.let { it?.car ?: it?.offer?.car }.let {
                viewModel.navigator?.setFieldValue(it?.name, it?.shareLink)
            }
            else -> {
                val bundle = Bundle()
                // Only a direct car favourite adds car_id. For an offer-only favourite the bundle
                // stays empty, but navigation still happens.
                viewModel.newCarItems[position].favourite?.car?.id?.toInt()?.let {
                    bundle.putInt(
                        "car_id",
                        it
                    )
                }
                viewModel.navigateTo(Screen.CAR_DETAILS, bundle)
            }
        }
    }

    private class CarFavouriteCallback(
        val itemHolder: FavouriteItem?,
        val viewModel: FavouritesViewModel,
        val position: Int
    ) : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {}
        /**
         * Reinserts the row into both lists at its old index. If nothing was removed, as when
         * logged out, this only reassigns the adapter's items.
         */
        override fun onError(error: ApiError?) {
            // Restore the item that was removed before the request
            itemHolder?.let {
                viewModel.newCarItems.add(position, it)
                viewModel.newCars.add(position, it.favourite!!)
            }
            viewModel.newCarsAdapter?.items = viewModel.newCarItems
        }
    }
}
