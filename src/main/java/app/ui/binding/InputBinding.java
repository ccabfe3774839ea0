/*
 * Abstract data-binding holder for a single text input with a label and a submit button, bound to
 * a MessageViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tasks.cache.MessageViewModel;

public abstract class InputBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  /**
   * The constructor does not set this, so it is null until the binding variable is assigned.
   */
  @Bindable
  public MessageViewModel inputState;

  @NonNull
  public final TextView labelView;

  public InputBinding(Object component, View root, int fieldCount, Button submitButton,
      EditText inputField, TextView labelView) {
    super(component, root, fieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.labelView = labelView;
  }
}
