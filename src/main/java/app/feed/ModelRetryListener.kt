/*
 * A retry action that reruns the model list request on its BrandModelsViewModel.
 */
package app.feed

import app.common.listener.ActionListener

class ModelRetryListener(private val owner: BrandModelsViewModel) : ActionListener {
    override fun perform() {
        owner.loadModels()
    }
}
