package app.ui.result.show

import app.tasks.bulk.PromptListener

class ConfirmationListener(val viewModel: InsuranceRenewalRequestViewModel) : PromptListener {
    override fun onConfirm() {}
    /**
     * Only cancel acts: it closes the prompt, then leaves the request form.
     */
    override fun onCancel() {
        viewModel.hidePrompt()
        viewModel.navigateBack()
    }
}
