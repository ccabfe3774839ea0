/*
 * Holds typed references to the views of an address-editing layout plus a bindable AddressForm, as
 * an abstract data binding base that a concrete subclass completes. The constructor only passes
 * the binding component, root and local field count to ViewDataBinding and keeps six of the views
 * it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.AddressForm;

public abstract class EditAddressBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final TextView fixedLabelEnd;

    @NonNull
    public final TextView fixedLabelStart;

    @NonNull
    public final EditText middleInput;

    @NonNull
    public final TextView prefixText;

    @Bindable
    public AddressForm edProperty;

    /**
     * The Guideline argument is not kept. divider holds the View passed as firstTextInputLayout,
     * and each later field takes the next parameter in order, so firstInput gets
     * middleTextInputLayout and prefixText gets firstTextInputEdit.
     */
    public EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline divider, View firstTextInputLayout, EditText middleTextInputLayout, TextView lastTextInputLayout, TextView lastTextInputLayout1, EditText middleTextInputEdit, TextView firstTextInputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = firstTextInputLayout;
        this.firstInput = middleTextInputLayout;
        this.fixedLabelEnd = lastTextInputLayout;
        this.fixedLabelStart = lastTextInputLayout1;
        this.middleInput = middleTextInputEdit;
        this.prefixText = firstTextInputEdit;
    }
}
