/*
 * Abstract binding for a refreshable item list. It keeps the empty-state icon and the recycler
 * view, plus five bindable values: a click listener, an item adapter, an orientation, a swipe
 * refresh layout and a visibility flag. A subclass must implement one setter for each bindable
 * value. The constructor stores only two of its three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filter.Orientation;
import app.cars.items.TopDealViewModel;
import app.ui.adapter.ItemAdapter;

public abstract class RefreshListBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public ItemAdapter<TopDealViewModel> items;

    @Bindable
    public Orientation sortOption;

    @Bindable
    public SwipeRefreshLayout refreshLayout;

    @Bindable
    public Boolean visible;

    /**
     * emptyText is accepted but not stored.
     */
    public RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
    }

    /**
     * Each setter takes a nullable value, and how it updates the field and the views is left to
     * the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener pClickListener);
    public abstract void setItems(@Nullable ItemAdapter<TopDealViewModel> pItems);
    public abstract void setSortOption(@Nullable Orientation pSortOption);
    public abstract void setRefreshLayout(@Nullable SwipeRefreshLayout pRefreshLayout);
    public abstract void setVisible(@Nullable Boolean pVisible);
}
