/*
 * Supplies the swipe listener that car rows are built with.
 */
package app.car.list

import com.telriria.ui.base.swip.SwipeLayout

interface CarSwipeListenerProvider {

    val swipeListener: SwipeLayout.SwipeListener
}
