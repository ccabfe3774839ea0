/*
 * Declares a list screen binding with a back button and a list view, plus five bindable inputs: an
 * Orientation model, an offer item adapter, a refresh layout, a click listener and a loading flag.
 * Each abstract setter takes a nullable value, so a concrete subclass decides how storing it
 * schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.ItemAdapter;
import app.cars.items.OfferViewModel;
import app.filter.Orientation;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @Bindable
  public Orientation mViewModel;

  @NonNull
  public final ImageView backButton;

  @Bindable
  public ItemAdapter<OfferViewModel> mAdapter;

  /**
   * The refresh layout is supplied as a variable rather than taken from this binding's own views.
   */
  @Bindable
  public SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so null is a third state distinct from false that consumers must handle.
   */
  @Bindable
  public Boolean mLoading;

  public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView listView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable Orientation ViewModel);

  public abstract void setAdapter(@Nullable ItemAdapter<OfferViewModel> Adapter);

  public abstract void setRefreshLayout(@Nullable SwipeRefreshLayout RefreshLayout);

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public abstract void setLoading(@Nullable Boolean Loading);
}
