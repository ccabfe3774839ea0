/*
 * Declares a binding for an item layout with two images and title, subtitle and price text views,
 * bound through the model held in mModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView primaryImage;
    @NonNull
    public final android.widget.ImageView secondaryImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @Bindable
    public h.a.g.s.caritem.CarItemViewModel mModel;

    /**
     * primaryImage through priceView are the second to sixth view arguments, after alertView, and
     * are stored under the same names.
     */
    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView alertView, android.widget.ImageView primaryImage, android.widget.ImageView secondaryImage, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
