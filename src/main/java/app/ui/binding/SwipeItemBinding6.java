/*
 * Abstract data binding base for a swipeable row with three image buttons, a SwipeLayout and a
 * message text, whose bindable state is a CarItem. The constructor keeps five of its seven views.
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

import app.car.list.CarItem;

public abstract class SwipeItemBinding6 extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageMiddle;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final SwipeLayout swipeLayout;

    @Bindable
    public CarItem swipeState;

    /**
     * deleteConfirmButton and optionGroup are not stored. imageLeft, imageMiddle and imageRight
     * hold leftDeleteButton, cancelButton and confirmButton, and swipeLayout holds the layout
     * passed as detailContainer.
     */
    public SwipeItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftDeleteButton, ImageView cancelButton, ImageView confirmButton, ImageView deleteConfirmButton, SwipeLayout detailContainer, LinearLayout optionGroup, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = leftDeleteButton;
        this.imageMiddle = cancelButton;
        this.imageRight = confirmButton;
        this.swipeLayout = detailContainer;
        this.actionText = messageText;
    }
}
