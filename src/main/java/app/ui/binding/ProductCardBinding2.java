/*
 * Abstract data binding base for a card with two images and title and subtitle texts, whose
 * bindable data is a MessageItemViewModel. The constructor stores four views and drops the card
 * container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.notifications.result.di.MessageItemViewModel;

public abstract class ProductCardBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final ImageView imageSecondary;

    @Bindable
    public MessageItemViewModel cardData;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * cardView is not kept. imageSecondary holds the ImageView passed as secondaryDetailContainer.
     */
    public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView primaryImage, ImageView secondaryDetailContainer, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMain = primaryImage;
        this.imageSecondary = secondaryDetailContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
