/*
 * Binds a paged grid screen to its offers view model: the grid's adapter and orientation, the
 * swipe-refresh listener and spinner state, and a footer text taken from the search query.
 * mDirtyFlags uses bits 0 and 1 for the two observed fields, bit 2 for a new model and bit 3 for a
 * full refresh set by invalidateAll. executeBindings snapshots and clears that mask, re-reads the
 * dirty inputs and calls a binding adapter for each affected view. Adapter and orientation are not
 * observed, so they are re-applied only when the model is replaced or the whole binding is
 * invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListScreenBinding2 extends GridBinding  {

    /**
     * Eight views with ids but no expressions take slots 4 to 11; slots 0 to 3 hold the root,
     * footer text, refresh layout and grid.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telriria.R.id.currencies, 4);
        sViewsWithIds.put(com.telriria.R.id.h1End, 5);
        sViewsWithIds.put(com.telriria.R.id.h1Start, 6);
        sViewsWithIds.put(com.telriria.R.id.h2End, 7);
        sViewsWithIds.put(com.telriria.R.id.h2Start, 8);
        sViewsWithIds.put(com.telriria.R.id.list_settings, 9);
        sViewsWithIds.put(com.telriria.R.id.list_settings_l, 10);
        sViewsWithIds.put(com.telriria.R.id.list_sort, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListScreenBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ListScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: searchQuery on slot 0 and refreshing on slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these bound views.
        this.gridView.setTag(null);
        this.refreshLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, since all four masks in executeBindings contain 0x8; only
                // this method sets it, so the swipe wiring at the end runs only on a full refresh.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than 35 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 35 is the BR id of the bound view model
        if (35 == variableId) {
            this.gridState = (app.offers.paging.OffersViewModel) variable;
            synchronized(this) {
                // Bit 2 is in masks 0xe, 0xd and 0xc but not 0x8, so a new model re-reads every
                // field and rebinds the adapter without re-wiring the grid to the refresh layout.
                mDirtyFlags |= 0x4L;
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
        // Slot 0 is the search query and slot 1 the refreshing flag; an unknown slot returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeGridStateSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGridStateRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGridStateSearchQuery(androidx.databinding.ObservableField<java.lang.String> GridStateSearchQuery, int fieldId) {
        // Only fieldId 0, which set sends, marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridStateRefreshing(androidx.databinding.ObservableBoolean GridStateRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change arriving during the pass stays queued for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gridStateRefreshingGet = false;
        app.filter.Orientation gridStateOrientation = null;
        java.lang.String gridStateSearchQueryGet = null;
        app.ui.adapter.BrandsAdapter<app.cars.items.OfferViewModel> gridStateAdapter = null;
        app.offers.paging.OffersViewModel gridState = ListScreenBinding2.this.gridState;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener gridStateRefreshListener = null;

        // 0xf covers bits 0 to 3; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The refresh listener is read in the same block as refreshing, so a refreshing change
            // (mask 0x2) also passes the current listener to bindRefresh again.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean gridStateRefreshing = null;
                if (gridState != null) {
                    // read gridState.refreshListener
                    gridStateRefreshListener = gridState.refreshListener;
                    // read gridState.refreshing
                    gridStateRefreshing = gridState.refreshing;
                }
                updateRegistration(1, gridStateRefreshing);
                if (gridStateRefreshing != null) {
                    gridStateRefreshingGet = gridStateRefreshing.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> gridStateSearchQuery = null;
                if (gridState != null) {
                    // read gridState.searchQuery
                    gridStateSearchQuery = gridState.searchQuery;
                }
                updateRegistration(0, gridStateSearchQuery);
                if (gridStateSearchQuery != null) {
                    gridStateSearchQueryGet = gridStateSearchQuery.get();
                }
            }
            // No bit tracks adapter or orientation. Example: mask 0x1 from a search query change
            // fails 0xc, leaving the grid's adapter untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (gridState != null) {
                    // read gridState.adapter
                    gridStateAdapter = gridState.getAdapter();
                    // read gridState.orientation
                    gridStateOrientation = gridState.orientation;
                }
            }
        }
        // Runs only on a full refresh, linking the grid to the refresh layout once per
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.gridView, this.refreshLayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model bound, adapter and orientation are both passed as null.
            app.ui.binding2.BindingAdaptersKt.bindPagingAdapter(this.gridView, gridStateAdapter, gridStateOrientation, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // bindRefresh gets the listener and the flag together; with no model they are null and
            // false.
            app.ui.binding2.BindingAdaptersKt.bindRefresh(this.refreshLayout, gridStateRefreshListener, gridStateRefreshingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The footer shows the query text, or null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, gridStateSearchQueryGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridState.searchQuery
        flag 1 (0x2L): gridState.refreshing
        flag 2 (0x4L): gridState
        flag 3 (0x8L): null
    flag mapping end*/
}
