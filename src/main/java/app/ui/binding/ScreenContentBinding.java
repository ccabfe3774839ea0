/*
 * Base for a screen layout binding that keeps a constraint container, a divider and a result list,
 * with a renewal list view model as its bindable search state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.renewal.RenewalListViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView resultList;

    @Bindable
    public RenewalListViewModel searchState;

    /**
     * The list argument is stored as resultList. The value argument is passed on as the count of
     * local observable fields.
     */
    public ScreenContentBinding(Object binding, View parent, int value, ConstraintLayout container, View divider, ImageView imageView, RecyclerView list, TextView label, TextView tabs) {
        super(binding, parent, value);
        this.container = container;
        this.divider = divider;
        this.resultList = list;
    }

}
