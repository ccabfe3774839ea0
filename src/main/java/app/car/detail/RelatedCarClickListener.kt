/*
 * Opens car details for a clicked related car, passing its id and name under the same car_id and
 * car_name keys CarListViewModel uses. relatedCar must be non-null.
 */
package app.car.detail

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class RelatedCarClickListener(private val viewModel: CarDetailViewModel) : IdClickListener {
    override fun onIdClick(position: Int, viewId: Int) {
        val bundle = Bundle()
        bundle.putInt("car_id", viewModel.relatedCars[position].relatedCar!!.id)
        bundle.putString("car_name", viewModel.relatedCars[position].relatedCar!!.name)
        viewModel.navigateTo(Screen.CAR_DETAILS, bundle)
    }
}
