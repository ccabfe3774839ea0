/*
 * Base for a favourites card layout binding that stores a header view, three icons and two labels,
 * with a favourite item as its bindable summary.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.favourites.FavouriteItem;

public abstract class CardBinding extends ViewDataBinding {

    @Bindable
    public FavouriteItem summary;
    @NonNull
    public final View header;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView topLabel;

    @NonNull
    public final TextView bottomLabel;

    /**
     * Images are stored by position: the first image argument goes to leftIcon, the second to
     * centerIcon and the third to rightIcon.
     */
    public CardBinding(Object binding, View parent, int subtitle, View header, ImageView icon, ImageView
            leftIcon, ImageView rightIcon, TextView topLabel, TextView bottomLabel) {
        super(binding, parent, subtitle);
        this.header = header;
        this.leftIcon = icon;
        this.centerIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
    }

}
