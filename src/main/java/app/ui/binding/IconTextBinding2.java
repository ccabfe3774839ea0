/*
 * Base for an icon-and-label row binding that keeps a start icon, an end icon and a label, with a
 * filter item view model as its bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.FilterItemViewModel;

public abstract class IconTextBinding2 extends ViewDataBinding {

    @Bindable
    public FilterItemViewModel price;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView label;

    /**
     * The first image argument is stored as startIcon and the second as endIcon.
     */
    public IconTextBinding2(Object binding, View parent, int subtitle, ImageView icon, ImageView endIcon,
                            TextView label) {
        super(binding, parent, subtitle);
        this.startIcon = icon;
        this.endIcon = endIcon;
        this.label = label;
    }

}
