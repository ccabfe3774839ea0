/*
 * Base for a layout binding that holds one image view and exposes a car photo view model as its
 * bindable variable, for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.CarPhotoViewModel;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @Bindable
    public CarPhotoViewModel itemState;

    public AvatarBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

}
