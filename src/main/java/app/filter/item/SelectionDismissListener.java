/*
 * When the multi-selection dialog is dismissed, passes the spinner's selected item indices to its
 * listener. If no listener is set, nothing happens, and unlike the confirm handler this one logs
 * nothing.
 */
package app.filter.item;

import android.content.DialogInterface;

import com.telriria.ui.base.multiselectspinner.MultiSelectionSpinner;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionDismissListener implements DialogInterface.OnDismissListener {
    public final MultiSelectionSpinner spinner;

    public SelectionDismissListener(MultiSelectionSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MultiSelectionSpinner this$0 = this.spinner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The listener is looked up at dismiss time, so a listener set after the dialog was shown
        // is still called.
        IntegerListListener integerListListener = this$0.getListener();
        if (integerListListener != null) {
            integerListListener.onSelection(this$0.getSelectedItemsIndex());
        }
    }
}
