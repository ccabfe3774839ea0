/*
 * Retry action that re-requests related cars for the car id captured at creation.
 */
package app.car.detail

import app.common.listener.ActionListener

class RetryRelatedCarsAction(private val viewModel: CarDetailViewModel, private val carId: Int) : ActionListener {
    override fun perform() {
        viewModel.loadRelatedCars(carId)
    }
}
