/*
 * Answers the call prompt for an offer. Both buttons dismiss the dialog, and confirming also shows
 * the offer's phone number as a toast when it has one.
 */
package app.cars.list2

import app.tasks.bulk.PromptListener
import com.telriria.data.model.Offer

class OfferCallDialogListener(private val viewModel: HomeViewModel, private val offer: Offer) :
    PromptListener {

    override fun onConfirm() {
        viewModel.dismissDialog()
        val phoneNumber = offer.phoneNumber
        if (phoneNumber != null) {
            viewModel.navigator?.showToast(phoneNumber)
        }
    }

    override fun onCancel() {
        viewModel.dismissDialog()
    }
}
