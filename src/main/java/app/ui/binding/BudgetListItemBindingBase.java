/*
 * Holds the four views of a budget row and the bound BudgetItemViewModel, and leaves the binding
 * logic to a subclass through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.budgets.toggle.BudgetItemViewModel;

/**
 * Views of a budget row on the choose-your-budget screen, bound to a BudgetItemViewModel.
 */
public abstract class BudgetListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView rangeText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final Button selectButton;

  /**
   * Marked bindable so notifyPropertyChanged with this variable's id reaches property observers.
   */
  @Bindable
  public BudgetItemViewModel viewModel;

  /**
   * localFieldCount sizes the table of observable slots that the subclass registers in.
   */
  protected BudgetListItemBindingBase(Object component, View root, int localFieldCount,
      TextView rangeText,
      ImageView expandIcon,
      RecyclerView brandsList,
      Button selectButton) {
    super(component, root, localFieldCount);
    this.rangeText = rangeText;
    this.expandIcon = expandIcon;
    this.brandsList = brandsList;
    this.selectButton = selectButton;
  }

  /**
   * BudgetListItemBinding's version stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BudgetItemViewModel viewModel);
}
