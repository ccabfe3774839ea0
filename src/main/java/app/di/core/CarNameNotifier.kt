/*
 * Action that passes the "car_name" argument and the stored URL to the view model's view.
 */
package app.di.core

import app.common.listener.ActionListener

class CarNameNotifier(val viewModel: WebViewModel, val url: String) : ActionListener {
    override fun perform() {
        viewModel.view?.onCarSelected(viewModel.arguments?.getString("car_name"), url)
    }
}
