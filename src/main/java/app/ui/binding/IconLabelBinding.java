/*
 * Exposes an icon and a label bound to a NewsItemViewModel. The constructor forwards the binding
 * component, root view and observable-field count to ViewDataBinding and stores both views, and a
 * subclass sets viewModel.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class IconLabelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;
    // variables
    @Bindable
    public app.cars.items.NewsItemViewModel viewModel;

    public IconLabelBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.ImageView icon, final android.widget.TextView label) {
        super(bindingComponent, renderer, propertyValue);
        this.icon = icon;
        this.label = label;
    }

}
