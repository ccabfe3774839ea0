package app.ui.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollInterceptListener(private val syncGroup: ItemAdapter<*>) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // Returning true routes ACTION_UP to onTouchEvent, which is empty, so children never see
        // the release.
        if (event.action == MotionEvent.ACTION_UP) {
            recyclerView.computeHorizontalScrollOffset()
            // the lifted touch is consumed here
            return true
        }
        // All other actions pass through to children unchanged.
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
