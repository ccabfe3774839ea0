/*
 * Handles clicks on a top-deal list item by position. The favorite button flips the deal's
 * favorite flag and sends a favorites request, and any other view opens the car details screen
 * with the car's id and a display name. Positions index the deals list of the shared
 * TopDealsViewModel.
 */
package app.catalog

import com.telriria.R

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.data.model.requests.FavoritesRequest

class DealClickListener(private val viewModel: TopDealsViewModel): IdClickListener {
    override fun onIdClick(
        position: Int,
        id: Int
    ) {
        if(id==R.id.favorite_button){
            if(viewModel.apiClient().isLoggedIn()) {
                // The flag is flipped locally only for logged-in users, but the request below is
                // sent either way with the current flag, so for other users it carries the
                // unflipped value.
                viewModel.deals.get(position).deal?.car?.isFavorite = viewModel.deals.get(position).isFavorite.get()?.not()!!
                viewModel.deals.get(position).isFavorite.set(viewModel.deals.get(position).isFavorite.get()?.not())
            }
            viewModel.toggleFavorite(FavoritesRequest(
                carIds = arrayListOf(viewModel.deals.get(position).deal?.car?.id!!),
                objectType = "offer"
            ),FavoriteCallback(viewModel),viewModel.deals.get(position).isFavorite.get()!!)
        }
        else {
            val bundle = Bundle()
            viewModel.deals.get(position).deal?.car?.id?.let {
                bundle.putInt("car_id", it.toInt())
                if(viewModel.deals.get(position).deal!=null) {
                    // Example: brand X, model Y and deal name Z give "X | Y | Z"; a missing brand
                    // or model drops its part.
                    val carName = (viewModel.deals.get(position).deal?.car?.brand?.name?.let { "$it | " }
                        ?: "") + (viewModel.deals.get(position).deal?.car?.model?.name?.let { "$it | " }
                        ?: "") + viewModel.deals.get(position).deal?.name
                    bundle.putString("car_name", carName)
                }
            }
            viewModel.navigateToScreen(Screen.CAR_DETAILS, bundle)
        }

    }
}
