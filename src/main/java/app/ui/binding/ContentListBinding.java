/*
 * Holds the views of a searchable, pull-to-refresh list layout and the BrandsViewModel it is bound
 * to. A concrete subclass finds the views and passes them to the constructor, which keeps them in
 * final fields; only viewModel can change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.brands.list.BrandsViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
  /**
   * ViewStubProxy wraps a ViewStub, so the placeholder and error views exist only after their stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy placeholderStub;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewStubProxy errorStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  public BrandsViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the remaining arguments are the views found in the layout.
   */
  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy placeholderStub, ImageView imageView, ViewStubProxy errorStub,
      RecyclerView recyclerView, AutoCompleteTextView searchInput,
      SwipeRefreshLayout swipeRefresh, LinearLayout root, TextView textInputAttr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderStub = placeholderStub;
    this.imageView = imageView;
    this.errorStub = errorStub;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
  }
}
