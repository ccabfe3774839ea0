/*
 * Click listener that flips the view model's isChecked flag on every click; views bound to that
 * ObservableBoolean see the new value.
 */
package app.ordernow.attorney;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class FilterToggleListener implements View.OnClickListener {
    public FilterToggleListener(AttorneyPersonViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final AttorneyPersonViewModel viewModel;

    @Override
    public final void onClick(View view) {
        // viewModel = this$0
        AttorneyPersonViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        ObservableBoolean isChecked = viewModel.isChecked;
        // The new value is the old value negated, so two clicks bring the flag back to where it
        // started.
        isChecked.set(!isChecked.get());
    }
}
