/*
 * Exposes a single ImageView bound to an ImageViewModel item. The constructor forwards its first
 * three arguments to ViewDataBinding and stores imageView as image.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageItemBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Bindable
    public app.filter.image.ImageViewModel item;

    public ImageItemBinding2(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.ImageView imageView) {
        super(bindingComponent, renderer, propertyValue);
        this.image = imageView;
    }

}
