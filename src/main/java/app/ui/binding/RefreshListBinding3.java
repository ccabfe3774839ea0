/*
 * Declares a binding for a titled RecyclerView. Its bindable inputs are an empty flag, a
 * SwipeRefreshLayout, an Orientation, a click listener and an ItemAdapter of NewsItemViewModel
 * items, and a subclass implements the abstract setters that write them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @Bindable
    public Boolean mEmpty;
    @Bindable
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;
    @Bindable
    public app.filter.Orientation mState;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public app.ui.adapter.ItemAdapter<app.cars.items.NewsItemViewModel> mItems;

    /**
     * titleView takes the first TextView argument rather than textView2, so swapping the two
     * TextViews changes which view the field refers to.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.list = list;
    }

    /**
     * mEmpty is a boxed Boolean, so setEmpty accepts null as well as true and false.
     */
    public abstract void setEmpty(@Nullable Boolean empty);

    public abstract void setRefreshLayout(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout);

    public abstract void setState(@Nullable app.filter.Orientation State);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setItems(@Nullable app.ui.adapter.ItemAdapter<app.cars.items.NewsItemViewModel> items);
}
