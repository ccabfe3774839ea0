/*
 * Declares the views of the reset-password confirmation, a confirm button and message and title
 * texts, with a bindable ResetMailViewModel that the generated subclass binds to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.resetpasswordconfirmation.ResetMailViewModel;

/**
 * Views of the reset-password confirmation (reset_password_confirmation_layout), bound to a
 * ResetMailViewModel.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ResetMailViewModel viewModel;

  protected ConfirmDialogBindingBase(Object component, View root, int localFieldCount,
      Button confirmButton,
      TextView messageText,
      TextView titleText) {
    // The three views are assigned once here from the subclass's mapped bindings and never change.
    super(component, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
