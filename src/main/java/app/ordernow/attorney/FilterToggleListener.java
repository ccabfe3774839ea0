package app.ordernow.attorney;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import l.n.c.k_2;

public final class FilterToggleListener implements View.OnClickListener {
    public FilterToggleListener(AttorneyPersonViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final AttorneyPersonViewModel viewModel;

    @Override
    public final void onClick(View view) {
        // viewModel = this$0
        AttorneyPersonViewModel viewModel = this.viewModel;
        k_2.f(viewModel, "this$0");//NON-NLS
        ObservableBoolean isChecked = viewModel.isChecked;
        // Each click inverts the flag, so ObservableBoolean always sees a change and notifies
        // bound views.
        isChecked.set(!isChecked.get());
    }
}
