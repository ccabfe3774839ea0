/*
 * On click, switches TopDealsViewModel to ORIENTATION_VERTICAL with the CAR_LIST list type and
 * turns showLoading on; ListModeClickListener sets the opposite three values.
 */
package app.catalog;

import android.view.View;

import app.filter.ListViewMode;
import app.filter.Orientation;
import kotlin.jvm.internal.Intrinsics;

public final class GridModeClickListener implements View.OnClickListener {
    public final TopDealsViewModel fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TopDealsViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        // showLoading is set first, so observers notified by the orientation and list type changes
        // already see it true.
        this_Listener.getShowLoading().set(true);
        this_Listener.getCurrentOrientation().set(Orientation.ORIENTATION_VERTICAL);
        this_Listener.getListType().set(ListViewMode.CAR_LIST);
    }

    public GridModeClickListener(TopDealsViewModel fragment) {
        this.fragment = fragment;
    }
}
