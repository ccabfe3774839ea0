/*
 * Abstract holder for a pull-to-refresh list screen: keeps the RecyclerView, its
 * SwipeRefreshLayout and a title view, plus a bindable CarListViewModel for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.budget.select.car.CarListViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView titleView;
  @Bindable
  public CarListViewModel mViewModel;

  /**
   * Passes the binding component, root and observable-slot count to ViewDataBinding, then stores
   * the three views.
   */
  public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
