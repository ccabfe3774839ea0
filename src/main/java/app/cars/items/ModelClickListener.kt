/*
 * Opens the details screen for the car at the clicked position of a model's car list and passes
 * its model and car data in a bundle; the id argument is ignored. The target screen is new-car or
 * used-car details, depending on the owning item's newCars flag.
 */
package app.cars.items

import android.os.Bundle
import app.ui.binding2.Screen
import app.common.listener.IdClickListener

class ModelClickListener(private val viewModel: ModelItemViewModel) : IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        val args = Bundle().apply {
            // The car, its modelId and its model must be non-null, or the !! throws before
            // navigation.
            putInt("model_id", viewModel.items[position].car?.modelId!!)
            putSerializable("model", viewModel.items[position].car!!.model!!)
            putBoolean("car_category_selection", true)
            viewModel.items[position].car?.id?.let {
                putInt("car_id", it)

                if (viewModel.items[position].car != null) {
                    // Brand "Toyota", model "Corolla" and name "XLi" give "Toyota | Corolla |
                    // XLi"; a missing brand or model is dropped along with its separator.
                    putString(
                        "car_name",
                        (viewModel.items[position].car?.brand?.name?.plus(" | ") ?: "") +
                                (viewModel.items[position].car?.model?.name?.plus(" | ") ?: "") +
                                (viewModel.items[position].car?.name)
                    )
                }
            }
        }

        if (viewModel.newCars) {
            viewModel.modelViewModel.navigate(Screen.CAR_DETAILS, args)
        } else {
            viewModel.modelViewModel.navigate(Screen.USED_CAR_DETAILS, args)
        }
    }
}
