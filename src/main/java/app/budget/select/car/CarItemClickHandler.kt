/*
 * Handles taps on car rows by the tapped view id. The favorite toggle flips the row's favorite
 * state and asks the view model to update favorites. The share button passes the car's name and
 * share link to the navigator. Any other tap opens car details with the car id.
 */
package app.budget.select.car

import android.os.Bundle
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest

class CarItemClickHandler(val viewModel: CarListViewModel) : IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        if (id == R.id.favoriteToggle) {
            // The state is flipped locally, on both the car model and the observable favorite
            // field, only when logged in. updateFavorite runs either way, with the favorite value
            // as it now stands.
            if (viewModel.apiClient.isLoggedIn()) {
                viewModel.getCarsList().value?.get(position)?.car?.isFavorite =
                    viewModel.getCarsList().value?.get(position)?.favorite?.get()?.not()!!
                viewModel.getCarsList().value?.get(position)?.favorite?.set(
                    viewModel.getCarsList().value?.get(position)?.favorite?.get()?.not()
                )
            }
            // These !! assertions throw if the row, its car id or its favorite field is null.
            viewModel.updateFavorite(
                FavoritesRequest(arrayListOf(viewModel.getCarsList().value?.get(position)?.car?.id!!), "car"),
                FavoriteCallback(viewModel),
                viewModel.getCarsList().value?.get(position)?.favorite?.get()!!
            )
        } else if (id == R.id.shareBtn) {
            viewModel.navigator?.setFieldValue(
                viewModel.getCarsList().value?.get(position)?.car?.name,
                viewModel.getCarsList().value?.get(position)?.car?.shareLink
            )
        } else {
            val bundle = Bundle()
            viewModel.getCarsList().value?.get(position)?.car?.id?.apply {
                bundle.putInt("car_id", this)
            }
            viewModel.navigateTo(Screen.CAR_DETAILS, bundle)
        }
    }
}
