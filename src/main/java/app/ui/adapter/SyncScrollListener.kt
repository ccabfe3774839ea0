/*
 * Keeps a group of RecyclerViews at one horizontal offset: when one scrolls, each view in
 * syncedViews is scrolled by the difference, so offsets 120 and 80 give scrollBy(40, 0).
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

class SyncScrollListener(private val syncGroup: ItemAdapter<*>) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val correctHorizOffset = recyclerView.computeHorizontalScrollOffset()
        val views = syncGroup.syncedViews
        if (views != null) {
            for (view in views) {
                val offset = view.computeHorizontalScrollOffset()
                if (correctHorizOffset != offset) {
                    view.scrollBy(correctHorizOffset - offset, 0)
                }
            }
        }
    }

}
