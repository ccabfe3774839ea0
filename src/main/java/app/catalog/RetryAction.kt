/*
 * Reruns the view model's deal load with the ordering and sort order captured when this action was
 * created.
 */
package app.catalog

import app.common.listener.ActionListener

class RetryAction(private val viewModel: TopDealsViewModel, private val ordering: String, private val sortOrder: Int?) :
    ActionListener {
    override fun perform() {
        viewModel.loadDeals(ordering, sortOrder)
    }
}
