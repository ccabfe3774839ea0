package app.ui.result.show

import app.tasks.bulk.PromptListener

class ConfirmationListener(val viewModel: InsuranceRenewalRequestViewModel) : PromptListener {
    override fun onConfirm() {}
    /**
     * Only cancel acts: it calls reset, then submit.
     */
    override fun onCancel() {
        viewModel.reset()
        viewModel.submit()
    }
}
