/*
 * Abstract holder for a product row: keeps the image, price, rating, stock and title views and a
 * bindable FavouriteItem that subclasses read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.favourites.FavouriteItem;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView ratingView;
  @NonNull
  public final TextView stockView;
  @NonNull
  public final TextView titleView;
  @Bindable
  public FavouriteItem mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding; the view arguments are stored in their
   * matching fields.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView priceView, TextView ratingView, TextView stockView,
      TextView titleView, TextView titleView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.stockView = stockView;
    this.titleView = titleView;
  }
}
