/*
 * Declares the views of a yes/no spec row, a title text, a CheckBox and a divider, with a bindable
 * SellCarViewModel that the generated subclass binds to them. The CheckBox is held in a field
 * named textField.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.sellcar.viewmodel.SellCarViewModel;

/**
 * Views of a yes/no car spec row (title_check_box_car_spec_item_layout), bound to a
 * SellCarViewModel.
 */
public abstract class CheckBoxItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CheckBox textField;

  @NonNull
  public final View divider;

  @Bindable
  public SellCarViewModel viewModel;

  protected CheckBoxItemBindingBase(Object component, View root, int localFieldCount,
      TextView titleView,
      CheckBox textField,
      View divider) {
    // The views come from the subclass's mapBindings result and stay fixed for the binding's
    // lifetime.
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.textField = textField;
    this.divider = divider;
  }
}
