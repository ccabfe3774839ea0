/*
 * Holds a car row's title, price and divider views and its CarItemViewModel. It requires the
 * subclass to provide setViewModel, the declared path by which a new model reaches the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feed.CarItemViewModel;

/**
 * Views of a car row inside an expanded model card (feed CarItemViewModel).
 */
public abstract class ModelCategoryItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final View divider;

  @Bindable
  public CarItemViewModel viewModel;

  protected ModelCategoryItemBindingBase(Object component, View root, int localFieldCount,
      TextView titleView,
      TextView priceView,
      View divider) {
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CarItemViewModel viewModel);
}
