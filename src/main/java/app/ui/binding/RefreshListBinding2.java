/*
 * Connects a BrandModelsViewModel to a swipe-to-refresh RecyclerView. The adapter and orientation
 * go to the list, and the refresh listener plus the observable refreshing flag go to the
 * SwipeRefreshLayout. The bits are 0x1 for a refreshing change, 0x2 for a new view model and 0x4
 * for a full refresh. executeBindings calls each binding adapter only when a bit it depends on is
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.ItemAdapter;
import app.cars.items.ModelItemViewModel;
import app.feed.BrandModelsViewModel;
import app.filter.Orientation;
import app.ui.binding2.BindingAdaptersKt;

public class RefreshListBinding2 extends RefreshableListBinding2  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 the root, 1 the refresh layout, 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.refreshing.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reaches all three binding calls, including the one-time bindRecyclerSwipe.
                mDirtyFlags = 0x4L;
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
        if (35 == variableId) {
            // Id 35 stores the view model and sets 0x2, which re-reads adapter, orientation,
            // listener and refreshing.
            this.viewModel = (BrandModelsViewModel) variable;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // ObservableBoolean reports changes under BR._all. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a refreshing change during binding
            // leads to another pass.
            mDirtyFlags = 0;
        }
        BrandModelsViewModel viewModel = this.viewModel;
        boolean viewModelRefreshingGet = false;
        Orientation viewModelOrientation = null;
        ItemAdapter<ModelItemViewModel> viewModelAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Adapter and orientation are read only for a new view model or a full refresh. A
                // refreshing change alone (0x1) leaves them null, and the call that uses them has
                // the same 0x6 mask, so it is skipped in that case.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                ObservableBoolean viewModelRefreshing = null;
                // The listener and the refreshing flag are read whenever this block runs, since
                // bindRefresh below takes them together.
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                // Slot 0 must match case 0 in onFieldChange. When there is no view model, null
                // drops the old listener.
                updateRegistration(0, viewModelRefreshing);
                if(viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, linking the list and the refresh layout once per
            // invalidateAll rather than on each view-model or refreshing change.
            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.refreshLayout);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, a new view model sets 0x2, which matches 0x6 here and 0x7 below but not
            // 0x4 above. The last argument is always null.
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, viewModelAdapter, viewModelOrientation, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, refreshing turning false sets only 0x1, so this is the only call made,
            // with the current listener and false.
            BindingAdaptersKt.bindRefresh(this.refreshLayout, viewModelRefreshListener, viewModelRefreshingGet);
        }
    }
}
