/*
 * Answers the offer contact prompt. Both buttons close the dialog, and confirming also shows the
 * offer's phone number as a toast when one is present.
 */
package app.offers.paging

import app.tasks.bulk.PromptListener
import com.telriria.data.model.Offer

class OfferContactListener(private val viewModel: OffersViewModel, private val offer: Offer)
    : PromptListener {

    override fun onConfirm() {
        viewModel.dismissDialog()
        offer.phoneNumber?.let { viewModel.navigator?.showToast(it) }
    }

    override fun onCancel() {
        viewModel.dismissDialog()
    }
}
