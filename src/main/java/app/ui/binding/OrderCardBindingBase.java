/*
 * Holds the views of a finance calculator car card (image, favourite and share icons, order
 * button, and the price, instalment and expense texts) with the CarItemViewModel they display. It
 * stores references only; updating them is left to a subclass, and no setViewModel is declared
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.brands.adapter.di.CarItemViewModel;
import com.telriria.ui.base.buttons.LoadingButton;

/**
 * Views of a car card in the finance calculator results (calculate_it_car_item_layout), bound to
 * a CarItemViewModel.
 */
public abstract class OrderCardBindingBase extends ViewDataBinding {
  /**
   * divider is typed only as View, so any view passed in the first position compiles.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView shareLink;

  @NonNull
  public final LoadingButton orderButton;

  @NonNull
  public final TextView administrativeExpensesView;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView installmentRate;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView monthlyInstallment;

  @NonNull
  public final TextView overBudgetResult;

  @NonNull
  public final TextView priceFrom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView updatedAt;

  /**
   * This CarItemViewModel comes from app.brands.adapter.di and is a different type from the
   * app.feed one used by the model category rows.
   */
  @Bindable
  public CarItemViewModel viewModel;

  /**
   * Ten TextView parameters run back to back. Swapping any two still compiles but shows, for
   * example, the insurance figure in the total amount view.
   */
  protected OrderCardBindingBase(Object component, View root, int localFieldCount,
      View divider,
      ImageView image,
      ImageView favoriteIcon,
      ImageView shareLink,
      LoadingButton orderButton,
      TextView administrativeExpensesView,
      TextView carCode,
      TextView installmentRate,
      TextView insurance,
      TextView monthlyInstallment,
      TextView overBudgetResult,
      TextView priceFrom,
      TextView title,
      TextView totalAmount,
      TextView updatedAt) {
    // Each reference is stored once in a final field, in parameter order.
    super(component, root, localFieldCount);
    this.divider = divider;
    this.image = image;
    this.favoriteIcon = favoriteIcon;
    this.shareLink = shareLink;
    this.orderButton = orderButton;
    this.administrativeExpensesView = administrativeExpensesView;
    this.carCode = carCode;
    this.installmentRate = installmentRate;
    this.insurance = insurance;
    this.monthlyInstallment = monthlyInstallment;
    this.overBudgetResult = overBudgetResult;
    this.priceFrom = priceFrom;
    this.title = title;
    this.totalAmount = totalAmount;
    this.updatedAt = updatedAt;
  }
}
