/*
 * Declares the views of a vertical top-deal card: a divider, a main image, a favourite icon, a
 * price text and a deal name, plus a bindable TopDealViewModel. Subclasses pass the views in
 * through the constructor and fill viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.TopDealViewModel;

/**
 * Views of a vertical top-deal card (home_top_deal_item_list_vertical_layout), bound to a
 * TopDealViewModel.
 */
public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dealName;

  @Bindable
  public TopDealViewModel viewModel;

  protected CardBindingBase(Object component, View root, int localFieldCount,
      View divider,
      ImageView imageView,
      ImageView favoriteIcon,
      TextView priceText,
      TextView dealName) {
    // localFieldCount is the number of observable slots the subclass registers, passed straight to
    // ViewDataBinding.
    super(component, root, localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.dealName = dealName;
  }
}
