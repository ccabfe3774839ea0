/*
 * Holds the views of a sign-in form that callers need directly: the loading submit button, two
 * text inputs, an error message and an underlined link. A bindable SignInViewModel sits behind the
 * layout. The constructor forwards the component, root view and local field count to
 * ViewDataBinding and then stores those five views as non-null final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.telriria.utils.views.UnderlineTextView;

import app.ui.signin.SignInViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final UnderlineTextView linkView;

  /**
   * The bindable sign-in model starts null until a caller assigns it.
   */
  @Bindable
  public SignInViewModel viewModel;

  public LoginFormBinding(Object component, View view, int localFieldCount,
      LoadingButton submitButton, LinearLayout topLayout, Guideline topGuideline,
      EditText firstInput, EditText secondInput, Group brandGroup,
      Guideline centerGuideline, TextView firstTextView,
      TextView errorView, TextView separator, TextView thirdTextView,
      UnderlineTextView linkView, LinearLayout bottomLayout) {
    super(component, view, localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.errorView = errorView;
    this.linkView = linkView;
  }
}
