package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a swipeable ad row with side icons and three text lines.
 */
public abstract class SwipeItemBinding3 extends ViewDataBinding {

    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.telriria.ui.base.swip.SwipeLayout swipeLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView viewsView;
    @Bindable
    public advertise.list.CarAdItemViewModel mItem;

    /**
     * Arguments are positional. swipeHelper sits between rightIcon and swipeLayout, and the three
     * trailing TextViews become titleView, subtitleView and viewsView in that order.
     */
    public SwipeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentView, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.ImageView swipeHelper, com.telriria.ui.base.swip.SwipeLayout swipeLayout, android.widget.LinearLayout rightView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.swipeLayout = swipeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.viewsView = textView3;
    }
}
