/*
 * Exposes a FrameLayout container and three ViewStubProxy wrappers, with no bindable variables.
 * The constructor forwards the binding component, root view and observable-field count to
 * ViewDataBinding and stores the container and the three stubs. Each proxy lets callers check or
 * inflate its stub later rather than at construction.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

public abstract class ViewStubsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubThree;

    public ViewStubsBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.FrameLayout container, final androidx.databinding.ViewStubProxy stubOne, final androidx.databinding.ViewStubProxy stubTwo, final androidx.databinding.ViewStubProxy stubThree) {
        super(bindingComponent, renderer, propertyValue);
        this.container = container;
        this.stubOne = stubOne;
        this.stubTwo = stubTwo;
        this.stubThree = stubThree;
    }

}
