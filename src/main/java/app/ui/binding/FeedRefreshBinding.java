/*
 * Pairs a feed RecyclerView with a SwipeRefreshLayout from one layout and holds a bindable
 * NotificationsViewModel slot, giving callers typed access to both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.profile.messages.di.NotificationsViewModel;

public abstract class FeedRefreshBinding extends ViewDataBinding {
  /**
   * Null until a notifications model is assigned.
   */
  @Bindable
  public NotificationsViewModel mFeedModel;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout feedRefresh;

  public FeedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedList, SwipeRefreshLayout feedRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.feedRefresh = feedRefresh;
  }
}
