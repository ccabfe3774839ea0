/*
 * Retry action that reloads the car for the id captured at creation.
 */
package app.car.detail

import app.common.listener.ActionListener

class RetryCarLoadAction(private val viewModel: CarDetailViewModel, private val carId: Int) : ActionListener {
    override fun perform() {
        viewModel.loadCar(carId)
    }
}
