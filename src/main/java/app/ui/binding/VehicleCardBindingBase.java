/*
 * Gives typed access to a car card's views and holds the CarItemViewModel they show. The views are
 * an image with a placeholder, a title, a price, and a favourite icon inside its own box. The
 * protected constructor stores the views a concrete binding has located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.CarItemViewModel;

/**
 * Views of a car card (message_conversation_list_layout), bound to a CarItemViewModel.
 */
public abstract class VehicleCardBindingBase extends ViewDataBinding {
  @NonNull
  public final View favoriteBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView favoriteView;

  @NonNull
  public final ImageView placeholderView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigning it directly changes no view until a rebind runs.
   */
  @Bindable
  public CarItemViewModel viewModel;

  protected VehicleCardBindingBase(Object component, View root, int localFieldCount,
      View favoriteBox,
      ImageView imageView,
      ImageView favoriteView,
      ImageView placeholderView,
      TextView priceView,
      TextView titleView) {
    // localFieldCount sizes ViewDataBinding's slots for observed fields.
    super(component, root, localFieldCount);
    this.favoriteBox = favoriteBox;
    this.imageView = imageView;
    this.favoriteView = favoriteView;
    this.placeholderView = placeholderView;
    this.priceView = priceView;
    this.titleView = titleView;
  }
}
