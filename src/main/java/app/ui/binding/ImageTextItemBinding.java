/*
 * Abstract binding for a list row with an icon, a title, a subtitle and a divider, exposing a
 * bindable SellCarViewModel as mItem. The constructor only stores the four views and binds no
 * values into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The SellCarViewModel the row's expressions read; this class declares no setter for it.
     */
    @Bindable
    public app.ui.sellcar.viewmodel.SellCarViewModel mItem;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.view.View divider;
    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
