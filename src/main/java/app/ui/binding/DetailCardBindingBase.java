/*
 * Keeps the badge, the image and the texts of an offer card (name, advance, monthly payment,
 * discount and a label) as final view fields, together with the bound OfferViewModel. A subclass
 * passes the views in and fills them from viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.OfferViewModel;

/**
 * Views of a horizontal offer card with a car (offers_item_horizontal_layout), bound to an
 * OfferViewModel.
 */
public abstract class DetailCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView advanceView;

  @NonNull
  public final TextView monthlyPaymentView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView labelView;

  @Bindable
  public OfferViewModel viewModel;

  /**
   * Arguments arrive in the same order as the fields are declared, and each is assigned exactly
   * once. Reordering the parameters would silently swap views of the same type, such as two of the
   * five TextViews.
   */
  protected DetailCardBindingBase(Object component, View root, int localFieldCount,
      ImageView badgeView,
      ImageView imageView,
      TextView nameView,
      TextView advanceView,
      TextView monthlyPaymentView,
      TextView discountView,
      TextView labelView) {
    super(component, root, localFieldCount);
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.advanceView = advanceView;
    this.monthlyPaymentView = monthlyPaymentView;
    this.discountView = discountView;
    this.labelView = labelView;
  }
}
