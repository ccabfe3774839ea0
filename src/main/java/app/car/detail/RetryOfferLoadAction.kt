/*
 * Retry action that reloads the offer captured at creation; a null id does nothing.
 */
package app.car.detail

import app.common.listener.ActionListener

class RetryOfferLoadAction(private val viewModel: CarDetailViewModel, private val offerId: Int?) : ActionListener {
    override fun perform() {
        viewModel.loadOffer(offerId)
    }
}
