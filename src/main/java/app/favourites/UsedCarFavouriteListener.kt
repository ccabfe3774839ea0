/*
 * Handles clicks on rows of the used-car favourites list: removing a favourite, sharing it, or
 * opening the used-car detail screen with an id and a display name. When the session is logged in,
 * a removal takes the row out of usedCarItems at once, reassigns the adapter's items and sends a
 * request of type "car". The private callback restores the row at the same index if that request
 * fails. Every branch indexes usedCarItems by the clicked position, so the position must be in
 * range.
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

class UsedCarFavouriteListener(private val viewModel: FavouritesViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            R.id.unFavouriteBtn -> {
                // Only a direct car favourite is handled here, and the !! requires its car id to
                // be present.
                viewModel.usedCarItems[position].favourite?.car?.id!!.let {
                    val request = FavoritesRequest(
                        ids = arrayListOf(it),
                        type = "car"
                    )
                    // Remove the item right away; the callback puts it back if the request fails
                    val carItem = if (viewModel.session().isLoggedIn()) {
                        // The row is saved for rollback. When logged out the list is left
                        // untouched and null goes to the callback.
                        val tempCar = viewModel.usedCarItems[position]
                        viewModel.usedCarItems.removeAt(position)
                        viewModel.usedCarsAdapter?.items = viewModel.usedCarItems
                        tempCar
                    } else null

                    // The callback keeps the saved row and the original position so a failure can
                    // put it back where it was.
                    viewModel.sendFavoritesRequest(
                        request,
                        FavoriteCallback(viewModel),
                        false, UsedCarFavouriteCallback(carItem, viewModel, position)
                    )
                }
            }
            // Share sends the car's name and share link to the navigator. Either may be null.
            R.id.share -> viewModel.navigator?.setFieldValue(
                viewModel.usedCarItems[position].favourite?.car?.name,
                viewModel.usedCarItems[position].favourite?.car?.shareLink
            )
            else -> {
                val bundle = Bundle()
                // car_id and car_name are added only when the car id exists. Otherwise the detail
                // screen opens with an empty bundle.
                viewModel.usedCarItems[position].favourite?.car?.id?.toInt()?.let {
                    bundle.putInt(
                        "car_id",
                        it
                    )

                    val car = viewModel.usedCarItems[position].favourite
                    if (car?.car != null) {
                        // Builds "brand | model | name" and drops each missing part together with
                        // its separator. Brand Kia, no model and name Rio give "Kia | Rio". A
                        // brand alone gives "Kia | ".
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(
                            if (car.car?.brand?.name != null) car.car?.brand?.name + " | " else ""
                        )
                        stringBuilder.append(
                            if (car.car?.model?.name != null) car.car?.model?.name + " | " else ""
                        )
                        stringBuilder.append(
                            if (viewModel.usedCarItems[position].favourite?.car?.name != null) viewModel.usedCarItems[position].favourite?.car?.name else ""
                        )
                        bundle.putString("car_name", stringBuilder.toString())
                    }
                }
                viewModel.navigateTo(Screen.USED_CAR_DETAILS, bundle)
            }
        }
    }

    private class UsedCarFavouriteCallback(
        val itemHolder: FavouriteItem?,
        val viewModel: FavouritesViewModel,
        val position: Int
    ) : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {}
        /**
         * Reinserts the saved row at its original index. When nothing was removed, only the
         * adapter's items are reassigned.
         */
        override fun onError(error: ApiError?) {
            // Restore the item that was removed before the request
            itemHolder?.let {
                viewModel.usedCarItems.add(position, it)
                viewModel.usedCars.add(position, it.favourite!!)
            }
            viewModel.usedCarsAdapter?.items = viewModel.usedCarItems
        }
    }
}
