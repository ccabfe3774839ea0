/*
 * Base for a header row binding with a title, a subtitle, an icon, a badge and three divider
 * views. It exposes a brand item view model as its bindable detail. TitleSubtitleBinding builds it
 * from a layout and binds those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.budgets.toggle.BrandItemViewModel;

public abstract class HeaderRowBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;
    @NonNull
    public final ImageView icon;
    @Bindable
    public BrandItemViewModel detail;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView title;

    /**
     * Title and subtitle views come first and the two images last. TitleSubtitleBinding passes its
     * binding slots 3, 2, 5, 6, 7, 1 and 4 in that order.
     */
    public HeaderRowBinding(Object binding, View parent, int subtitle, TextView titleView, TextView subtitleView,
                            View firstDivider, View secondDivider, View thirdDivider, ImageView icon,
                            ImageView badge) {
        super(binding, parent, subtitle);
        this.title = titleView;
        this.subtitle = subtitleView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.icon = icon;
        this.badge = badge;
    }
}
