/*
 * Holds a model card's views as typed fields, along with the ModelItemViewModel the card is bound
 * to. A concrete binding finds the views in the inflated layout and passes them in through the
 * protected constructor. ViewDataBinding is given the root and the count of observed fields, and
 * it drives each rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cars.items.ModelItemViewModel;

/**
 * Views of a model card with its cars (model_item_list_layout), bound to a ModelItemViewModel.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView overlayCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ModelItemViewModel viewModel;

  /**
   * Each view is stored exactly as given; localFieldCount is how many observable fields the
   * concrete binding will register.
   */
  protected ProductCardBindingBase(Object component, View root, int localFieldCount,
      CardView overlayCard,
      ImageView imageView,
      ImageView shareIcon,
      ConstraintLayout selectionContainer,
      ProgressBar progressBar,
      RecyclerView itemList,
      TextView priceView,
      TextView titleView) {
    super(component, root, localFieldCount);
    this.overlayCard = overlayCard;
    this.imageView = imageView;
    this.shareIcon = shareIcon;
    this.selectionContainer = selectionContainer;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.priceView = priceView;
    this.titleView = titleView;
  }
}
