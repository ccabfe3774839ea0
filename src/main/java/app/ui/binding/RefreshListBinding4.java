/*
 * Connects a NewsViewModel to a swipe-refresh layout and its recycler view. setVariable stores the
 * model and raises bit 0x2, a change in the model's refreshing ObservableBoolean raises 0x1
 * through onFieldChange, and invalidateAll raises 0x4. executeBindings then reads from the model
 * only what those bits need. The recycler is linked to the refresh layout only on 0x4, the paging
 * adapter and orientation are applied on 0x2 or 0x4, and the refresh listener and refreshing state
 * on any of the three bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cars.items.NewsItemViewModel;
import app.filter.Orientation;
import app.news.paging.NewsViewModel;
import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class RefreshListBinding4 extends RefreshRecyclerBinding {

    @NonNull
    public final ConstraintLayout root;

    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 the root, 1 the refresh layout, 2 the recycler
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that executeBindings fills with the model's
        // refreshing value.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass links the recycler to the refresh layout and binds everything
        // from the model.
        invalidateAll();
    }
    /**
     * Pending bits: 0x1 refreshing changed, 0x2 model replaced, 0x4 full rebind; guarded by
     * synchronized(this) after construction.
     */
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NewsViewModel model = mModel;
        boolean modelRefreshingObservableBoolean0 = false;
        SwipeRefreshLayout.OnRefreshListener modelOnRefreshListener;
        BrandsAdapter<NewsItemViewModel> modelAdapter;
        Orientation modelOrientation;

        if ((dirtyFlags & 0x7L) != 0) {
            // A refreshing change alone (only 0x1) skips these reads; the nulls in the else branch
            // are never applied, since bindPagingAdapter also needs 0x6.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // read model.orientation
                modelOrientation = model.getOrientation();
                // read model.adapter
                modelAdapter = model.getAdapter();
            } else {
                modelOrientation = null;
                modelAdapter = null;
            }
            ObservableBoolean modelRefreshingObservable;
            // With a null model the listener and observable are null, so bindRefresh receives a
            // null listener and false.
            if (model != null) {
                // read model.onRefreshListener
                modelOnRefreshListener = model.getOnRefreshListener();
                // read model.refreshing
                modelRefreshingObservable = model.refreshing;
            } else {
                modelRefreshingObservable = null;
                modelOnRefreshListener = null;
            }

            // Registering slot 0 on each pass moves the listener to whatever ObservableBoolean the
            // current model holds; passing null drops the previous one, so a replaced model stops
            // triggering rebinds.
            updateRegistration(0, modelRefreshingObservable);

            if (modelRefreshingObservable != null) {
                // read model.refreshing.get()
                modelRefreshingObservableBoolean0 = modelRefreshingObservable.get();
            }
        } else {
            modelOrientation = null;
            modelAdapter = null;
            modelOnRefreshListener = null;
        }

        // Only a full invalidation links the recycler to the refresh layout; model changes leave
        // that link alone.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.refreshLayout);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindPagingAdapter(this.recyclerView, modelAdapter, modelOrientation, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: refreshing turns true, onChangeModelRefreshing raises 0x1, this pass reads
            // the listener and true, and only bindRefresh runs.
            BindingAdaptersKt.bindRefresh(this.refreshLayout, modelOnRefreshListener, modelRefreshingObservableBoolean0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the only variable. Any value, null included, is stored and raises 0x2, which
        // both the 0x6 and 0x7 masks contain. A value of another type throws ClassCastException.
        if (35 == variableId) {
            this.mModel = (NewsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and raises
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean ModelRefreshing, int fieldId) {
        // Field id 0 is how an ObservableBoolean reports a change of its whole value; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so a rebind is scheduled.
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, even 0x1 from the observable, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which every mask in executeBindings contains, so 0x1 and 0x2 would
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
