/*
 * Long-click handler for a swipeable row that passes the long press on to the list containing it.
 * When the row is closed and sits in an AdapterView, it finds the row's position and id. It then
 * calls AbsListView's non-public performLongPress through reflection. If that call throws, it
 * calls the adapter view's own OnItemLongClickListener instead, and gives haptic feedback when
 * that listener reports it handled the event.
 */
package app.filter.swipe

import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import com.telriria.ui.base.swip.SwipeLayout

class SwipeLongClickListener(private val swipeLayout: SwipeLayout) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // An open row ignores the long press, though the event is still consumed at the end.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            val parent = swipeLayout.getParent()
            if (parent is AdapterView<*>) {
                val adapterView = parent
                val position = adapterView.getPositionForView(swipeLayout)
                // -1 means the list cannot place this view, so nothing is dispatched.
                if (position != -1) {
                    val id = adapterView.getItemIdAtPosition(position)
                    try {
                        // Let the list run its own long-press handling for this row
                        val performLongPress = AbsListView::class.java.getDeclaredMethod(
                            "performLongPress",
                            View::class.java,
                            Int::class.javaPrimitiveType,
                            java.lang.Long::class.javaPrimitiveType
                        )
                        performLongPress.setAccessible(true)
                        performLongPress.invoke(
                            adapterView,
                            swipeLayout,
                            position,
                            id
                        ) as Boolean
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parent that is an AdapterView but not an AbsListView makes invoke
                        // throw, which also lands in this fallback.
                        var listener: AdapterView.OnItemLongClickListener? = null
                        if (adapterView.getOnItemLongClickListener() != null) {
                            listener = adapterView.getOnItemLongClickListener()
                            if (listener!!.onItemLongClick(
                                    adapterView,
                                    swipeLayout,
                                    position,
                                    id
                                )
                            ) {
                                adapterView.performHapticFeedback(0)
                            }
                        }
                    }
                }
            }
        }
        // Returns true in every case, so the long click is consumed even when no handler ran.
        return true
    }
}
