/*
 * Exposes a LoadingButton and a divider view bound to a PaymentViewModel. The constructor forwards
 * the binding component, root view and observable-field count to ViewDataBinding and keeps the
 * button and the divider as final fields. viewModel starts null and is set and applied by a
 * subclass.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class LoadingButtonBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.telriria.ui.base.buttons.LoadingButton button;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    public h.a.g.s.payment.PaymentViewModel viewModel;

    public LoadingButtonBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final com.telriria.ui.base.buttons.LoadingButton button, final androidx.constraintlayout.widget.Guideline start, final android.view.View divider, final androidx.constraintlayout.widget.Guideline end, final android.widget.TextView subtitle, final android.widget.TextView title) {
        super(bindingComponent, renderer, propertyValue);
        this.button = button;
        this.divider = divider;
    }

}
