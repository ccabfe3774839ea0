/*
 * Abstract data-binding holder for a swipe-to-refresh grid screen that keeps the RecyclerView, the
 * refresh layout, a footer text and five state views, with an OffersViewModel as its bindable
 * variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.offers.paging.OffersViewModel;

public abstract class GridBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public OffersViewModel gridState;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View headerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View retryView;

  /**
   * Fields take their views by position, not by name: dividerView fills headerView, headerView
   * fills emptyView, progressView fills errorView and footerView fills retryView, while the three
   * ImageViews are dropped. Any change to the argument order must keep this shifted mapping, or
   * each state view ends up pointing at a neighbour.
   */
  public GridBinding(Object component, View root, int fieldCount,
      View dividerView, ImageView errorIcon, ImageView infoIcon, ImageView retryIcon,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView messageView,
      View headerView, View loadingView, View progressView, View footerView) {
    super(component, root, fieldCount);
    this.headerView = dividerView;
    this.gridView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerText = messageView;
    this.emptyView = headerView;
    this.loadingView = loadingView;
    this.errorView = progressView;
    this.retryView = footerView;
  }
}
