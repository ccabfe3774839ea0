/*
 * Binds a list screen whose inputs come from plain setters rather than observable fields. A
 * refresh layout, a click listener, a visibility flag, an item adapter and a sort option each set
 * one bit and request a rebind. executeBindings then wires the recycler view to the refresh
 * layout, sets the adapter with the sort option, toggles the root's visibility and attaches the
 * click listener to the empty icon. Bits 0x1 to 0x10 follow the setters in that order, and 0x20 is
 * a full refresh.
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

import app.common.listener.ClickBindingAdapter;

public class SwipeListBinding3 extends RefreshListBinding7{

    /**
     * The empty-message TextView has no binding expression and sits in slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_message, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SwipeListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwipeListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is registered with updateRegistration, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                );
        // executeBindings reaches the click adapter through mBindingComponent.getViewBindings(),
        // so a binding component has to be present; this checks for it at construction rather than
        // at the first pass.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.emptyIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 32 refresh layout, 6 click listener, 36 visible, 3 items, 23 sort
        // option. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setRefreshLayout((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setItems((app.ui.adapter.ItemAdapter) variable);
        }
        else if (23 == variableId) {
            setSortOption((app.filter.Orientation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit, notifies the property id and requests a
     * rebind; the views change only in the next executeBindings pass.
     */
    @Override
    public void setRefreshLayout(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout RefreshLayout) {
        this.refreshLayout = RefreshLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable app.ui.adapter.ItemAdapter<app.cars.items.TopDealViewModel> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSortOption(@Nullable app.filter.Orientation SortOption) {
        this.sortOption = SortOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since no observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = SwipeListBinding3.this.refreshLayout;
        android.view.View.OnClickListener clickListener = SwipeListBinding3.this.clickListener;
        java.lang.Boolean visible = SwipeListBinding3.this.visible;
        boolean viewGoneUnboxVisible = false;
        app.ui.adapter.ItemAdapter<app.cars.items.TopDealViewModel> items = SwipeListBinding3.this.items;
        app.filter.Orientation sortOption = SwipeListBinding3.this.sortOption;

        // A null visible unboxes to false, so setVisibleIf receives false for the root until a
        // Boolean is set.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(visible)
                viewGoneUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.emptyIcon, clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.mboundView0, viewGoneUnboxVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, refreshLayout);
        }
        // items and sortOption share mask 0x38, so changing either one calls
        // bindAdapterOrientation with both current values. Example: setSortOption alone gives
        // flags 0x10; 0x10 & 0x38 is nonzero while 0x21, 0x22 and 0x24 are not, so only this call
        // runs.
        if ((dirtyFlags & 0x38L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, items, sortOption, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): visible
        flag 3 (0x8L): items
        flag 4 (0x10L): sortOption
        flag 5 (0x20L): null
    flag mapping end*/
}
