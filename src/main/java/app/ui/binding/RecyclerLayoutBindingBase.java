/*
 * Gives typed access to the orders list's views, a RecyclerView inside a SwipeRefreshLayout with
 * two guidelines, and holds the ListViewModel bound to them. A concrete binding locates the views
 * and hands them to the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import h.a.g.s.caritem.ListViewModel;

/**
 * Views of the orders list (order_list_layout), bound to a ListViewModel.
 */
public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public ListViewModel mViewModel;

  protected RecyclerLayoutBindingBase(Object component, View root, int localFieldCount,
      Guideline endGuideline,
      RecyclerView recyclerView,
      Guideline startGuideline,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(component, root, localFieldCount);
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
