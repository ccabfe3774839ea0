/*
 * Base for a detail row binding that keeps a name, a value and a unit label, and exposes a generic
 * view model as its bindable details variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.main.GenericViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    // views

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView unitLabel;
    @Bindable
    public GenericViewModel details;



    /**
     * Views arrive in layout order. Each label argument is stored in the field of the same name.
     */
    public DetailBinding(Object binding, View parent, int subtitle, ImageView iconView, TextView nameLabel,
                         TextView valueLabel, TextView unitLabel) {
        super(binding, parent, subtitle);
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
    }

}
