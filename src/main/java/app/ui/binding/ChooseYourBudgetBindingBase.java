/*
 * Declares the budget screen's header text, SwipeRefreshLayout and budget RecyclerView together
 * with a bindable BudgetListViewModel. setViewModel is abstract, so the generated subclass must
 * mark the model dirty and request a rebind when a new model arrives. The views are final and
 * fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.budget.select.BudgetListViewModel;

/**
 * Views of the choose-your-budget screen, bound to a BudgetListViewModel.
 */
public abstract class ChooseYourBudgetBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView headerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView budgetsList;

  @Bindable
  public BudgetListViewModel viewModel;

  protected ChooseYourBudgetBindingBase(Object component, View root, int localFieldCount,
      TextView headerView,
      SwipeRefreshLayout refreshLayout,
      RecyclerView budgetsList) {
    // localFieldCount sizes the observer slots in ViewDataBinding; the subclass passes 1 for its
    // refreshing field.
    super(component, root, localFieldCount);
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
    this.budgetsList = budgetsList;
  }

  /**
   * Implementations must request a rebind, because storing the model alone does not refresh the
   * views.
   */
  public abstract void setViewModel(@Nullable BudgetListViewModel viewModel);
}
