/*
 * Holds a result list with its SwipeRefreshLayout, two ViewStubProxy placeholders for empty and
 * error states, and a bindable CarListViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.brand.refresh.CarListViewModel;

public abstract class ResultStubBinding extends ViewDataBinding {
  /**
   * ViewStubProxy wraps a ViewStub, so the empty view exists only after the stub is inflated;
   * reach it through the proxy rather than assuming it is present.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ViewStubProxy errorStub;

  @Bindable
  public CarListViewModel mListModel;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SwipeRefreshLayout resultRefresh;

  public ResultStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyStub, ViewStubProxy errorStub, RecyclerView resultList,
      SwipeRefreshLayout resultRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.resultList = resultList;
    this.resultRefresh = resultRefresh;
  }
}
