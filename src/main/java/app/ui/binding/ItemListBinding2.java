/*
 * Base for a list layout binding that keeps a recycler view. It declares setters for three
 * bindable variables: an enabled flag, an orientation and an adapter of related car items.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cars.items.RelatedCarViewModel;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;

public abstract class ItemListBinding2 extends ViewDataBinding {

    /**
     * Boxed, so it stays null until setEnabled is first called with a value.
     */
    @Bindable
    public Boolean enabled;
    @NonNull
    public final RecyclerView list;

    @Bindable
    public Orientation viewModel;

    @Bindable
    public ItemAdapter<RelatedCarViewModel> items;

    public ItemListBinding2(Object binding, View parent, int subtitle, RecyclerView list, TextView title) {
        super(binding, parent, subtitle);
        this.list = list;
    }

    /**
     * Each of these setters accepts null, so an implementation must handle a cleared value.
     */
    public abstract void setViewModel(@Nullable Orientation viewModel);

    public abstract void setItems(@Nullable ItemAdapter<RelatedCarViewModel> items);

    public abstract void setEnabled(@Nullable Boolean enabled);

}
