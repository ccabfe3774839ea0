/*
 * Gives typed access to the reset-password screen's views, an email field, a LoadingButton to
 * submit and two text labels, and holds the ResetPasswordViewModel bound to them. The protected
 * constructor stores each view it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.resetpassword.ResetPasswordViewModel;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

/**
 * Views of the reset-password screen (reset_password_layout), bound to a
 * ResetPasswordViewModel.
 */
public abstract class ResetPasswordBindingBase extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView subscribeLabel;

  @NonNull
  public final TextView unsubscribeLabel;

  @NonNull
  public final EditText emailField;

  /**
   * Assigning it changes only the field; the views catch up only once a rebind runs.
   */
  @Bindable
  public ResetPasswordViewModel mViewModel;

  protected ResetPasswordBindingBase(Object component, View root, int localFieldCount,
      LoadingButton submitButton,
      TextView subscribeLabel,
      TextView unsubscribeLabel,
      EditText emailField) {
    super(component, root, localFieldCount);
    this.submitButton = submitButton;
    this.subscribeLabel = subscribeLabel;
    this.unsubscribeLabel = unsubscribeLabel;
    this.emailField = emailField;
  }
}
