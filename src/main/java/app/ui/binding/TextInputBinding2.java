/*
 * Gives typed access to a reusable text input's views: a Material TextInputLayout with its edit
 * text, a clear button, a mask view and a counter. It also holds four bindable values an including
 * layout can set: enabled, focused, counter text and input text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the reusable text input (edit_text_layout) and its four variables.
 */
public abstract class TextInputBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView maskView;

  @NonNull
  public final TextView counterView;

  protected TextInputBinding2(Object component, View root, int localFieldCount,
      TextInputEditText inputField,
      TextInputLayout inputLayout,
      ImageView clearButton,
      TextView maskView,
      TextView counterView) {
    super(component, root, localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.clearButton = clearButton;
    this.maskView = maskView;
    this.counterView = counterView;
  }

  /**
   * A boxed Boolean, so it stays null until something sets it.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public Boolean focused;

  @Bindable
  public String counterText;

  @Bindable
  public String inputText;
}
