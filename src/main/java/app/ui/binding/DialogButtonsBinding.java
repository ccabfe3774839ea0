/*
 * Exposes the two action buttons and the message text of a confirmation layout, plus a bindable
 * slot for a ConfirmViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tasks.sync.ConfirmViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageText;

  @Bindable
  public ConfirmViewModel mDialogModel;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding before the
   * views are stored.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }
}
