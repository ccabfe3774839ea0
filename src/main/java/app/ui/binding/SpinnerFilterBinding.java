/*
 * Gives typed access to a filter row's background view, sort spinner and title text, plus a
 * bindable AddressForm slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.AddressForm;

public abstract class SpinnerFilterBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AddressForm mFilterModel;

  /**
   * The three views come already located in the root and are stored after ViewDataBinding is set
   * up with the component, root and local field count.
   */
  public SpinnerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Spinner sortSpinner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
  }
}
