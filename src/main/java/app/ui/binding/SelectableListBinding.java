/*
 * Declares a binding for a layout with a check box, a divider, two RecyclerViews and an
 * empty-state TextView, bound to the CarSearchViewModel in mModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final android.widget.TextView emptyView;
    @Bindable
    public app.brand.list.CarSearchViewModel mModel;

    /**
     * The first four view arguments map in order to checkBox, divider, firstList and secondList.
     * emptyView is the seventh, after checkboxView and addButton.
     */
    public SelectableListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.view.View divider, androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList, android.widget.TextView checkboxView, android.widget.TextView addButton, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyView = emptyView;
    }
}
