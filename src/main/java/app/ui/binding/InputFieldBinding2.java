/*
 * Abstract data binding base for a text input row with a clear button and help text. It exposes
 * four bindable values: hint, disabled, editable and helperText. The constructor passes the shared
 * arguments up and stores four of the five views.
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

public abstract class InputFieldBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView clearTextButton;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @Bindable
    public String hint;

    @Bindable
    public Boolean disabled;

    @Bindable
    public Boolean editable;

    @Bindable
    public String helperText;

    /**
     * errorMessageText is accepted but not stored. The bindable fields are not set here and stay
     * null until assigned, so disabled and editable can be null as well as true or false.
     */
    public InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputField, TextInputLayout inputLayout, ImageView clearTextButton, TextView errorMessageText, TextView helpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.clearTextButton = clearTextButton;
        this.helpText = helpText;
    }
}
