package app.filter2;

import android.view.View;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class FilterToggleListener implements View.OnClickListener {
    public final AddressForm viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddressForm addressForm = this.viewModel;
        Intrinsics.checkNotNullParameter(addressForm, "this$0");
        // Flips selected, which shows the row's list. A null value stays null, so a form that was
        // never set cannot be expanded by a click.
        ObservableField<Boolean> observableField = addressForm.selected;
        Boolean bool = observableField.get();
        observableField.set(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public FilterToggleListener(AddressForm addressForm) {
        this.viewModel = addressForm;
    }
}
