/*
 * Gives direct access to the image, title, subtitle and price views of an offer row, plus a
 * bindable OfferViewModel that supplies the row's data. Views are assigned only after the
 * ViewDataBinding constructor has received the component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.OfferViewModel;

public abstract class PriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @Bindable
  public OfferViewModel item;

  public PriceBinding(Object component, View view, int localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView,
      TextView priceView) {
    super(component, view, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }
}
