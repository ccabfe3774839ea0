/*
 * Click handler that inverts the shared checked flag of its AttributeGroupViewModel on every tap;
 * the clicked view is ignored, so only views bound to that ObservableField react.
 */
package app.attributes.filter;

import android.view.View;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteToggleListener implements View.OnClickListener {
    public final AttributeGroupViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttributeGroupViewModel attributeGroupViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(attributeGroupViewModel, "this$0");
        ObservableField<Boolean> observableField = attributeGroupViewModel.checked;
        Boolean bool = observableField.get();
        // A null flag stays null rather than becoming true, so an unset value is never switched on
        // by a click; otherwise true becomes false and false becomes true.
        observableField.set(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public FavouriteToggleListener(AttributeGroupViewModel attributeGroupViewModel) {
        this.viewModel = attributeGroupViewModel;
    }
}
