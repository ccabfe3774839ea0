/*
 * Holds the views of a refreshable list screen bound to a CarListViewModel: the list in its
 * pull-to-refresh container, lazily inflated empty and retry layouts, an overlay with a message,
 * three icons and four buttons. A concrete subclass finds the views and passes them to the
 * constructor, which stores each in a final field; only viewModel can be reassigned.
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

import app.cars.list.CarListViewModel;

public abstract class ListStateBinding extends ViewDataBinding {
  /**
   * ViewStubProxy wraps a ViewStub; the empty and retry layouts have no views until their stubs
   * inflate.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ViewStubProxy retryStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View buttonOne;

  @NonNull
  public final View buttonTwo;

  @NonNull
  public final View buttonThree;

  @NonNull
  public final View buttonFour;

  @Bindable
  public CarListViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding; each remaining view is stored unchanged in
   * the field of the same name.
   */
  public ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyStub, View overlay, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ViewStubProxy retryStub, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView messageText, View buttonOne, View buttonTwo,
      View buttonThree, View buttonFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStub = emptyStub;
    this.overlay = overlay;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.retryStub = retryStub;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
  }
}
