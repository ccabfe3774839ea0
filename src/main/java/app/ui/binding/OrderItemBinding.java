/*
 * Abstract data binding base for an order row with a picture, a status icon, and title, date,
 * total and count texts, bound to an OfferViewModel. The constructor keeps six of its seven views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.OfferViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView statusIcon;

    @Bindable
    public OfferViewModel orderData;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    /**
     * dateText holds the view passed as statusText, and pickupAddressText is not stored. The
     * orderData field is not set here.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemPicture, ImageView itemStatusIcon, TextView titleText, TextView statusText, TextView totalCostText, TextView itemCountText, TextView pickupAddressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = itemPicture;
        this.statusIcon = itemStatusIcon;
        this.titleText = titleText;
        this.dateText = statusText;
        this.totalText = totalCostText;
        this.countText = itemCountText;
    }
}
