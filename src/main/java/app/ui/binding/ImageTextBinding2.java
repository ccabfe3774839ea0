/*
 * Exposes two images and two text views bound to a CarItemViewModel. The constructor forwards the
 * binding component, root view and observable-field count to ViewDataBinding and stores image,
 * icon, title and subtitle in their final fields. viewModel starts null until a subclass sets it
 * and pushes it into the views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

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

    public ImageTextBinding2(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.ImageView image, final android.widget.ImageView icon, final android.widget.TextView title, final android.widget.TextView subtitle, final android.widget.TextView first) {
        super(bindingComponent, renderer, propertyValue);
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
