/*
 * On click, switches TopDealsViewModel to ORIENTATION_GRID with the CAR_GRID list type and turns
 * showLoading off; GridModeClickListener sets the opposite three values.
 */
package app.catalog;

import android.view.View;

import app.filter.ListViewMode;
import app.filter.Orientation;
import kotlin.jvm.internal.Intrinsics;

public final class ListModeClickListener implements View.OnClickListener {
    public final TopDealsViewModel fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TopDealsViewModel this_Listener = this.fragment;
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        // showLoading is set first, so observers notified by the orientation and list type changes
        // already see it false.
        this_Listener.getShowLoading().set(false);
        this_Listener.getCurrentOrientation().set(Orientation.ORIENTATION_GRID);
        this_Listener.getListType().set(ListViewMode.CAR_GRID);
    }

    public ListModeClickListener(TopDealsViewModel fragment) {
        this.fragment = fragment;
    }
}
