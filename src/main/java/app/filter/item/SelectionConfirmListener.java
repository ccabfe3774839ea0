/*
 * Handles a button click in the multi-selection dialog. It passes the indices of the chosen items
 * to the spinner's listener, if one is set, and then logs the chosen items at verbose level. The
 * which-button argument is not read, so every button wired to this listener behaves the same way.
 */
package app.filter.item;

import android.content.DialogInterface;

import com.telriria.ui.base.multiselectspinner.MultiSelectionSpinner;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionConfirmListener implements DialogInterface.OnClickListener {
    public final MultiSelectionSpinner spinner;

    public SelectionConfirmListener(MultiSelectionSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MultiSelectionSpinner this$0 = this.spinner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IntegerListListener integerListListener = this$0.getListener();
        if (integerListListener != null) {
            integerListListener.onSelection(this$0.getSelectedItemsIndex());
        }
        // Logging runs even when no listener is registered.
        AppLogger.Instance.logVerbose(MultiSelectionSpinner.class.getSimpleName(), new StringBuilder("selected items: ").append(this$0.getSelectedItems()).toString(), false);
    }
}
