/*
 * Abstract binding for an item with an icon, a title and a description, holding a bindable
 * NewsItemViewModel in mItem. The constructor only stores the three views, which it takes in icon,
 * description, title order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageTitleBinding2 extends androidx.databinding.ViewDataBinding {
    @Bindable
    public app.cars.items.NewsItemViewModel mItem;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    public ImageTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView description
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.description = description;
        this.title = title;
    }
}
