/*
 * Holds the views of one dashboard card as final fields, and the HomeCardItem they show in the
 * bindable item field. A concrete subclass passes the views up through the protected constructor,
 * and its bindings read item to fill them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.cards.HomeCardItem;

/**
 * Views of a my-cars dashboard card (my_car_item_layout), bound to a HomeCardItem.
 */
public abstract class ConstraintCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View bottomLine;

  @Bindable
  public HomeCardItem item;

  protected ConstraintCardBindingBase(Object component, View root, int localFieldCount,
      ImageView arrowIcon,
      ImageView iconView,
      TextView titleView,
      TextView countView,
      View bottomLine) {
    super(component, root, localFieldCount);
    this.arrowIcon = arrowIcon;
    this.iconView = iconView;
    this.titleView = titleView;
    this.countView = countView;
    this.bottomLine = bottomLine;
  }
}
