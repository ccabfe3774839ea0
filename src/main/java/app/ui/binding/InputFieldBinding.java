/*
 * Declares a binding for a form layout with two EditTexts and a label, plus a bindable
 * CreditCardItem model; a subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.TextView labelView;
    @Bindable
    public app.brands.adapter.CreditCardItem mFormModel;

    /**
     * firstInput and secondInput come from the first two view arguments and labelView from the
     * sixth, so callers must keep this order among the seven views.
     */
    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText firstInput, android.widget.EditText secondInput, android.widget.ImageView imageView, android.widget.TextView textView, android.widget.TextView helperView, android.widget.TextView labelView, android.widget.TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.labelView = labelView;
    }
}
