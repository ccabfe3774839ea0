/*
 * Holds the views of a list layout, namely an image, a RecyclerView, a divider and an empty-state
 * TextView, together with a bindable AddressForm model for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView emptyView;
    @Bindable
    public app.filter2.AddressForm mListModel;

    /**
     * The four views are stored in parameter order, so callers must pass them in that order.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView list, android.view.View divider, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.list = list;
        this.divider = divider;
        this.emptyView = emptyView;
    }
}
