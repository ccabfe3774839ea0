/*
 * Flips the owner view model's loading flag each time the bound view is clicked.
 */
package app.budgets.toggle;

import android.view.View;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final BudgetItemViewModel owner;

    public ToggleClickListener(BudgetItemViewModel budgetItemViewModel) {
        owner = budgetItemViewModel;
    }

    @Override
    public final void onClick(View view) {
        BudgetItemViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ObservableField<Boolean> loading = viewModel.loading;
        Boolean bool = loading.get();
        // True becomes false and false becomes true, while a null value stays null, so clicks
        // never toggle a flag that holds no value.
        loading.set(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }
}
