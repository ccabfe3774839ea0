/*
 * Retries a failed home load by calling loadHomeContent again.
 */
package app.cars.list2

import app.common.listener.ActionListener

class HomeRetryCallback(private val viewModel: HomeViewModel) : ActionListener {

    override fun perform() = viewModel.loadHomeContent()
}
