/*
 * Holds the top-deals screen views: a list inside a swipe-refresh layout, a results text, back,
 * left and right icons, a divider, the four plain h1/h2 start and end views, and two ViewStubProxy
 * areas. It also holds the bound TopDealsViewModel. Every view field is final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.catalog.TopDealsViewModel;

/**
 * Views of the top-deals list (topdeals_layout), bound to a TopDealsViewModel. TopDealsFragment
 * reads the refresh layout and the empty (error) and loading stubs from here.
 */
public abstract class FragmentTopDealsBinding extends ViewDataBinding {
  /**
   * emptyView and loadingView are stub proxies, so their views exist only once inflated; code that
   * shows the error or loading state must inflate the stub before reaching its view.
   */
  @NonNull
  public final ViewStubProxy emptyView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ViewStubProxy loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swrefDealsList;

  @NonNull
  public final TextView resultsView;

  @NonNull
  public final View h1Start;

  @NonNull
  public final View h1End;

  @NonNull
  public final View h2Start;

  @NonNull
  public final View h2End;

  @Bindable
  public TopDealsViewModel viewModel;

  /**
   * Thirteen view arguments are assigned in declaration order. Several are plain View or
   * ImageView, so a misordered argument compiles but binds the wrong view.
   */
  protected FragmentTopDealsBinding(Object component, View root, int localFieldCount,
      ViewStubProxy emptyView,
      View dividerView,
      ImageView leftIcon,
      ImageView rightIcon,
      ImageView backIcon,
      ViewStubProxy loadingView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swrefDealsList,
      TextView resultsView,
      View h1Start,
      View h1End,
      View h2Start,
      View h2End) {
    super(component, root, localFieldCount);
    this.emptyView = emptyView;
    this.dividerView = dividerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.backIcon = backIcon;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swrefDealsList = swrefDealsList;
    this.resultsView = resultsView;
    this.h1Start = h1Start;
    this.h1End = h1End;
    this.h2Start = h2Start;
    this.h2End = h2End;
  }
}
