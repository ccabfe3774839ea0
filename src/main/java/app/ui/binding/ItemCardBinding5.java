/*
 * Abstract data binding base for an item card showing title, subtitle, price and count texts, a
 * divider, and a bindable BranchItem2 as its data. The constructor passes the shared arguments up
 * and keeps five of the seven views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.branches.BranchItem2;

public abstract class ItemCardBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public BranchItem2 productInfo;

    /**
     * costIcon and cartCostText are accepted but not stored; every other view is kept under its
     * own parameter name.
     */
    public ItemCardBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView costIcon, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, TextView cartCostText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.divider = divider;
    }
}
