/*
 * Exposes a panel layout with two buttons, an image and two text views inside a ConstraintLayout,
 * bound to one ButtonViewModel variable. The constructor forwards the binding component, root view
 * and observable-field count to ViewDataBinding and stores each of the six views in its matching
 * final field. The class is abstract, so a subclass supplies setVariable and executeBindings and
 * writes viewModel.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final android.widget.Button rightButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // variables
    @Bindable
    public app.tasks.bulk.ButtonViewModel viewModel;

    public ButtonPanelBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.Button leftButton, final android.widget.Button rightButton, final androidx.constraintlayout.widget.ConstraintLayout container, final android.widget.ImageView image, final android.widget.TextView primaryText, final android.widget.TextView secondaryText) {
        super(bindingComponent, renderer, propertyValue);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.container = container;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
