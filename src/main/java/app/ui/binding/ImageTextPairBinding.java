/*
 * Exposes an image, an icon, a title and a subtitle bound to a CarItemViewModel. The constructor
 * passes the binding component, root view and observable-field count up to ViewDataBinding and
 * stores the four views one-to-one in final fields. The viewModel variable is left for a subclass
 * to set and apply.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageTextPairBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    // variables
    @Bindable
    public app.cars.items.CarItemViewModel viewModel;

    public ImageTextPairBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.ImageView image, final android.widget.ImageView icon, final android.widget.TextView title, final android.widget.TextView subtitle) {
        super(bindingComponent, renderer, propertyValue);
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
