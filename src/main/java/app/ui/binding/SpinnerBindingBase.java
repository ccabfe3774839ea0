/*
 * Gives typed access to a filter criterion's views, a title, a MultiSelectionSpinner and a
 * divider, and holds the AddressForm the criterion is bound to. The protected constructor stores
 * the views it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.AddressForm;
import com.telriria.ui.base.multiselectspinner.MultiSelectionSpinner;

/**
 * Views of a multi-choice filter criterion (filter_critaria_dropdown_multi_selection_layout), bound
 * to an AddressForm.
 */
public abstract class SpinnerBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MultiSelectionSpinner sortSpinner;

  @NonNull
  public final TextView titleText;

  /**
   * Bound under the name filterModel; setting it directly does not request a rebind.
   */
  @Bindable
  public AddressForm filterModel;

  protected SpinnerBindingBase(Object component, View root, int localFieldCount,
      View divider,
      MultiSelectionSpinner sortSpinner,
      TextView titleText) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
  }
}
