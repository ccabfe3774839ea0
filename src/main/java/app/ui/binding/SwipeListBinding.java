/*
 * Binds a list screen's title, recycler view and root layout to five variables: a refresh layout,
 * an empty flag, an item adapter, a click listener and an orientation state. Each setter stores
 * its value, raises its bit (0x1 to 0x10) and requests a rebind. invalidateAll raises 0x20, and
 * executeBindings runs only the bindings whose inputs changed. The click listener is applied
 * through the DataBindingComponent's ClickBindingAdapter, so the constructor checks that a
 * component was supplied before any binding runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telriria.R;
import app.common.listener.ClickBindingAdapter;
import app.cars.items.NewsItemViewModel;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;

public class SwipeListBinding extends RefreshListBinding3 {

    /**
     * The view with id title is found by id at index 3; indexes 0 to 2 come from tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public SwipeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 and 2 the tagged text and recycler views, 3 the view
        // found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // executeBindings calls mBindingComponent.getViewBindings(), so a missing component makes
        // construction fail here rather than during the first binding.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.titleView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // 0x20 is in every mask of executeBindings, so the first pass applies all five variables.
        invalidateAll();
    }
    /**
     * Pending bits, following the flag mapping below; guarded by synchronized(this) after
     * construction.
     */
    public long mDirtyFlags = -1;
    // flag mapping
    // flag 0 (0x1L): refreshLayout
    // flag 1 (0x2L): empty
    // flag 2 (0x4L): items
    // flag 3 (0x8L): clickListener
    // flag 4 (0x10L): state
    // flag 5 (0x20L): null
    @Override
    public void setRefreshLayout(@Nullable SwipeRefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property ids raised by these setters are the same ids setVariable dispatches on: 32,
        // 36, 3, 4 and 23.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable ItemAdapter<NewsItemViewModel> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable Orientation state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = this.mRefreshLayout;
        java.lang.Boolean empty = this.mEmpty;
        ItemAdapter<NewsItemViewModel> items = this.mItems;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean emptyUnboxed = false;
        app.filter.Orientation state = this.mState;
        // 0x22 is empty or full rebind; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read ViewDataBinding.safeUnbox(empty)
            emptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(empty);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setClickListener(l) raises 0x8; 0x8 & 0x28 is non-zero, and 0x8 shares no
            // bit with 0x22, 0x21 or 0x34, so only this click binding runs.
            mBindingComponent.getViewBindings().bindOnClick(this.titleView, clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The root layout's visibility follows empty, so setEmpty(null) passes false.
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.constraintRoot, emptyUnboxed);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Re-linked whenever the refresh layout changes, with a null layout passed on as well.
            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.list, refreshLayout);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Adapter and orientation are applied together, so changing either re-applies both.
            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.list, items, state,  null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; the ItemAdapter type argument cannot be checked at runtime, so
        // only the raw type is cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setRefreshLayout((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) variable);
        }
        else if (36 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setItems((ItemAdapter<NewsItemViewModel>) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setState((app.filter.Orientation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved no observable slots, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which every mask contains, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
