/*
 * Holds the views of one labelled input row with an error line and a checkbox, plus the
 * AttributeViewModel bound to it. A concrete subclass finds the views and passes them in, and the
 * constructor keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attributes.filter.AttributeViewModel;

public abstract class FormFieldBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View divider;

  /**
   * Bindable gives this variable its own BR id so data binding listeners can observe its
   * replacement.
   */
  @Bindable
  public AttributeViewModel viewModel;

  public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rememberCheckBox, EditText inputField, TextView titleText, TextView errorText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberCheckBox = rememberCheckBox;
    this.inputField = inputField;
    this.titleText = titleText;
    this.errorText = errorText;
    this.divider = divider;
  }
}
