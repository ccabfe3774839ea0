/*
 * Binds five plain variables to a list screen with a back button: a click listener, a
 * SwipeRefreshLayout, a loading flag, an item adapter and an Orientation. Each setter stores its
 * value, sets its own bit (0x1, 0x2, 0x4, 0x8 and 0x10 in that order) and schedules a rebind;
 * invalidateAll sets 0x20. executeBindings applies each view update only when its variable's bit
 * or 0x20 is set. Nothing is observed, so changes inside these objects are not picked up unless a
 * setter is called again.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cars.items.OfferViewModel;
import app.common.listener.ClickBindingAdapter;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class SwipeListBinding2 extends RefreshListBinding5 {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only this text view is found by id; it is not tag-cleared and receives no binding here.
        viewIdMap.put(R.id.text_view_0433, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SwipeListBinding2(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, null, viewIdMap));
    }

    private SwipeListBinding2(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        super(DataBindingComponent, view, 0,
                (ImageView) objects[1], (RecyclerView) objects[2],
                (TextView) objects[3]);

        // bindOnClick goes through mBindingComponent, so a component supplying ClickBindingAdapter
        // is required at construction.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;
        SwipeRefreshLayout refreshLayout = mRefreshLayout;
        Boolean loading = mLoading;
        ItemAdapter<OfferViewModel> adapter = mAdapter;
        boolean loadingSafeUnbox = false;
        Orientation viewModel = mViewModel;

        // Each mask pairs a variable bit with 0x20: 36 for loading, 33 for the click listener, 34
        // for the refresh layout.
        if ((dirtyFlags & 36L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag passes false to
            // setVisibleIf instead of throwing.
            loadingSafeUnbox = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 33L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(
                    this.backButton, clickListener);
        }
        if ((dirtyFlags & 36L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rootLayout, loadingSafeUnbox);
        }
        if ((dirtyFlags & 34L) != 0) {
            BindingAdaptersKt.bindRecyclerSwipe(this.listView,
                    refreshLayout);
        }
        // 56 is 0x8|0x10|0x20 because adapter and orientation are applied in one call, so changing
        // either one reapplies both.
        if ((dirtyFlags & 56L) != 0) {
            BindingAdaptersKt.bindAdapterOrientation(this.listView,
                    adapter, viewModel, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 5, 32, 36, 3 and 23 route to the matching setter so the dirty bit and
        // notifyPropertyChanged stay consistent; any other id returns false and changes nothing.
        if (5 == id) {
            setClickListener((View.OnClickListener) value);
        } else if (32 == id) {
            setRefreshLayout((SwipeRefreshLayout) value);
        } else if (36 == id) {
            setLoading((Boolean) value);
        } else if (3 == id) {
            // The cast checks only that the value is an ItemAdapter, not its item type.
            setAdapter((ItemAdapter<OfferViewModel>) value);
        } else if (23 == id) {
            setViewModel((Orientation) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter<OfferViewModel> adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Orientation viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setRefreshLayout(@Nullable SwipeRefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any slot, since no observable is registered (local field count 0).
        return false;
    }
}
