/*
 * Routes a click on a compare row by view id to an action on the shared CompareViewModel. The
 * actions are toggling the favorite flag, toggling compare selection, passing the name and share
 * link to the navigator, asking for confirmation before removal, or opening a detail screen. Every
 * branch indexes viewModel.items by position, so position must still be within that list when the
 * click arrives.
 */
package app.compare.list

import android.os.Bundle
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class CompareItemClickListener(private val viewModel: CompareViewModel): IdClickListener {
    override fun onIdClick(position: Int, id: Int) {
        when (id) {
            R.id.ivFavorite -> {

                // The flag flips only for a logged-in user, but the save request is sent in every
                // case, carrying whatever the favorite field holds after this step.
                if (viewModel.apiClient().isLoggedIn()) {
                    viewModel.items[position].car?.isFavorite = viewModel.items[position].favorite.get()?.not()!!
                    viewModel.items[position].favorite.set(viewModel.items[position].favorite.get()?.not())
                }
                // The car id must be non-null, or `!!` throws before any request is built.
                val ids = arrayListOf<Int?>(viewModel.items[position].car?.id!!)
                val requestBody = FavoritesRequest(ids, "car")
                viewModel.saveFavorite(requestBody, FavoriteCallback(viewModel), viewModel.items[position].favorite.get()!!)
            }
            R.id.ivCheck -> {
                // The flag is read before it flips, so false means the car is being added. An
                // unchecked row puts its car into selectedCars and then shows as checked.
                val checked = viewModel.items[position].checked.get()!!
                if (!checked) {
                    viewModel.items[position].car?.isCheckedForCompare = true
                    viewModel.selectedCars.add(viewModel.items[position].car!!)
                } else {
                    viewModel.items[position].car?.isCheckedForCompare = false
                    // This removes the first element of selectedCars that equals this car.
                    viewModel.selectedCars.remove(viewModel.items[position].car!!)
                }
                viewModel.items[position].checked.apply {
                    set(get()?.not())
                }
            }
            R.id.ivProductMore -> viewModel.navigator?.setFieldValue(
                viewModel.items[position].car?.name,
                viewModel.items[position].car?.shareLink
            )
            // The prompt names the car as brand, name and year, separated by two spaces. If the
            // user confirms, RemoveCarAction runs with this same position.
            R.id.ivClose -> {
                val drawable = viewModel.resources().getDrawable(R.drawable.img_warning)
                viewModel.showPrompt(
                    drawable, viewModel.resources().getString(
                        R.string.are_you_sure_want_to_delete,
                        "${viewModel.items[position].car?.brand?.name ?: ""}  " +
                                "${viewModel.items[position].car?.name ?: ""}  ${viewModel.items[position].car?.manufactureYear ?: ""}"
                    ),
                    RemoveCarAction(viewModel, position)
                )
            }
            else -> {
                // car_id and car_name are set only when the car has an id. Brand "Kia", model
                // "Sportage" and name "GT" give "Kia | Sportage | GT". A null name becomes the
                // text "null".
                val data = Bundle()
                viewModel.items[position].car?.let {
                    if (it.id != null) {
                        data.putInt("car_id", it.id!!)
                        val brandName = if (it.brand?.name != null) "${it.brand?.name} | " else ""
                        val modelName = if (it.model?.name != null) "${it.model?.name} | " else ""
                        val name = "${it.name}"
                        data.putString("car_name", brandName + modelName + name
                        )

                    }
                }
                // The used flag must be non-null. False opens CAR_DETAILS and true opens
                // USED_CAR_DETAILS, both with the same bundle.
                if (!viewModel.items[position].car?.used!!) {
                    viewModel.navigateTo(Screen.CAR_DETAILS, data)
                } else {
                    viewModel.navigateTo(Screen.USED_CAR_DETAILS, data)
                }
            }

        }
    }
}
