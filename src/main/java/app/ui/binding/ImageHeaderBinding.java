/*
 * Base for a one-image layout binding whose bindable variable is an image view model, kept for a
 * subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.image.ImageViewModel;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    @Bindable
    public ImageViewModel imageState;
    @NonNull
    public final ImageView image;


    public ImageHeaderBinding(Object binding, View parent, int subtitle, ImageView image) {
        super(binding, parent, subtitle);
        this.image = image;
    }

}
