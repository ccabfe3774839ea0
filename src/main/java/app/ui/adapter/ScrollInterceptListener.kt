package app.ui.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollInterceptListener(private val syncGroup: ItemAdapter<*>) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // ACTION_UP is not intercepted, so children get the release and their clicks.
        if (event.action == MotionEvent.ACTION_UP) {
            recyclerView.computeHorizontalScrollOffset()
            // the lifted touch is passed on to children
            return false
        }
        // All other actions pass through to children unchanged.
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
