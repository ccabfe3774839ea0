/*
 * Abstract holder for a header layout: keeps references to a divider, two icons and two text
 * views, plus the bindable CarItemViewModel that concrete subclasses read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.CarItemViewModel;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final View dividerView;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  @Bindable
  public CarItemViewModel mViewModel;

  /**
   * The title view precedes the subtitle in the argument list, unlike the field order, so callers
   * must pass them in this order.
   */
  public HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView leftIcon, ImageView rightIcon, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
