/*
 * Abstract holder for a message row inside a swipe layout, with an image and title, price and
 * subtitle texts, plus the MessagesListItemViewModel bound to it as item; binding is left to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.swip.SwipeLayout;

import app.ui.messages.MessagesListItemViewModel;

public abstract class SwipeItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public MessagesListItemViewModel item;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Only some parameters are kept: the first image becomes imageView, then come the swipe layout
     * and, after the linear layout, the texts in title, price and subtitle order.
     */
    public SwipeItemBinding2(Object obj, View view, int i, ImageView imageView2, ImageView imageView3, SwipeLayout swipeLayout2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.swipeLayout = swipeLayout2;
        this.titleText = textView;
        this.priceText = textView2;
        this.subtitleText = textView3;
    }
}
