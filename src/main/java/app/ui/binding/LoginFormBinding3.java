/*
 * Abstract holder for a login form: keeps the submit button, the email, password and confirmation
 * fields and a divider, along with a bindable ProfileViewModel for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.base.ProfileViewModel;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

public abstract class LoginFormBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText confirmField;
  @NonNull
  public final View dividerView;
  @NonNull
  public final EditText emailField;
  @NonNull
  public final EditText passwordField;
  @NonNull
  public final LoadingButton submitButton;
  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * Callers must supply the views in this order: button, the three text fields, an image view,
   * then the divider.
   */
  public LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, EditText emailField, EditText passwordField,
      EditText confirmField, ImageView userView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.confirmField = confirmField;
    this.dividerView = dividerView;
  }
}
