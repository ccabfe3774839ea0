/*
 * Click handler that turns a tap on a swipeable row into an AdapterView item click, but only while
 * the row is closed.
 */
package app.filter.swipe;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.telriria.ui.base.swip.SwipeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeItemClickListener implements View.OnClickListener {
    public final SwipeLayout swipeLayout;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SwipeLayout swipeLayout = this.swipeLayout;
        SwipeLayout.Companion companion = SwipeLayout.Companion;
        Intrinsics.checkNotNullParameter(swipeLayout, "this$0");
        // Only a closed swipe layout forwards the click to its AdapterView as an item click
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            // The row's direct parent must be an AdapterView; any other parent ignores the click.
            ViewParent parent = swipeLayout.getParent();
            if (parent instanceof AdapterView) {
                AdapterView adapterView = (AdapterView) parent;
                int positionForView = adapterView.getPositionForView(swipeLayout);
                // -1 is AdapterView.INVALID_POSITION, returned when the row is not found among the
                // adapter's views, so no click is sent.
                if (positionForView != -1) {
                    // The child index is the adapter position minus the first visible position:
                    // position 12 with first visible 10 gives child 2. The item id comes from the
                    // adapter at that position.
                    adapterView.performItemClick(adapterView.getChildAt(positionForView - adapterView.getFirstVisiblePosition()), positionForView, adapterView.getAdapter().getItemId(positionForView));
                }
            }
        }
    }

    public SwipeItemClickListener(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
