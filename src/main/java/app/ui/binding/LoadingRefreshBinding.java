/*
 * Binds a refreshable list screen with a load button to its loading view model: the button's
 * loading state and click, the list's adapter and orientation, and the refresh layout's listener
 * and spinner. mDirtyFlags uses bits 0 and 1 for the observed loading and refreshing flags, bit 2
 * for a new model and bit 3 for a full refresh from invalidateAll. executeBindings snapshots and
 * clears that mask, re-reads the dirty inputs and updates the matching views. A click on the load
 * button returns through onPositionClick, which calls the model bound at that moment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;

public class LoadingRefreshBinding extends RefreshListBinding implements app.ui.listener.PositionClickListener.PositionClickHandler {

    /**
     * The two guidelines have ids but no expressions and take slots 5 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.start, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mLoadButtonClickListener;

    public LoadingRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, refresh layout, list and button at 0 to 3, guidelines at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LoadingRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: loading on slot 0 and refreshing on slot 1.
        super(bindingComponent, root, 2
            , (com.telriria.ui.base.buttons.LoadingButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.loadButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mLoadButtonClickListener = new app.ui.listener.PositionClickListener(this, 1);
        // Schedules the first pass, which also attaches the click listener and swipe wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in every mask below and is the only bit that passes the 0x8 test, so
                // the button listener and swipe wiring are set only on a full refresh.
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
            this.listState = (app.car.list.LoadingViewModel) variable;
            synchronized(this) {
                // Bit 2 is in masks 0xc, 0xd and 0xe, so a new model re-reads loading, refreshing,
                // adapter and orientation but does not re-attach the click listener.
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
        // Slot 0 is loading and slot 1 is refreshing; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListStateRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateLoading(androidx.databinding.ObservableBoolean ListStateLoading, int fieldId) {
        // Only fieldId 0, which set sends, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateRefreshing(androidx.databinding.ObservableBoolean ListStateRefreshing, int fieldId) {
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
        // Snapshot and clear under one lock, so changes arriving during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listStateRefreshingGet = false;
        app.filter.Orientation listStateOrientation = null;
        boolean listStateLoadingGet = false;
        app.ui.adapter.BrandsAdapter<app.car.list.CarItem> listStateAdapter = null;
        app.car.list.LoadingViewModel listState = LoadingRefreshBinding.this.listState;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listStateRefreshListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Adapter and orientation are not observed, so only a new model or a full refresh
            // (mask 0xc) reads them again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (listState != null) {
                    // read listState.orientation
                    listStateOrientation = listState.orientation;
                    // read listState.adapter
                    listStateAdapter = listState.adapter;
                }
            }
            // The refresh listener is read alongside refreshing, so a refreshing change also hands
            // the current listener to bindRefresh.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean listStateRefreshing = null;
                if (listState != null) {
                    // read listState.refreshListener
                    listStateRefreshListener = listState.refreshListener;
                    // read listState.refreshing
                    listStateRefreshing = listState.refreshing;
                }
                updateRegistration(1, listStateRefreshing);
                if (listStateRefreshing != null) {
                    listStateRefreshingGet = listStateRefreshing.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean listStateLoading = null;
                if (listState != null) {
                    // read listState.loading
                    listStateLoading = listState.loading;
                }
                // Re-points the slot 0 listener to the current loading flag, or drops it when
                // there is none.
                updateRegistration(0, listStateLoading);
                if (listStateLoading != null) {
                    listStateLoadingGet = listStateLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button's loading state falls back to false when the model or its flag is null.
            this.loadButton.setIsLoading(listStateLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.loadButton.setClickListener(mLoadButtonClickListener);
            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.refreshLayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model bound, a null adapter and orientation are passed.
            app.ui.binding2.BindingAdaptersKt.bindPagingAdapter(this.recyclerView, listStateAdapter, listStateOrientation, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindRefresh(this.refreshLayout, listStateRefreshListener, listStateRefreshingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int index, android.view.View view) {
        // Reads the field at click time, so the click acts on whichever model is bound then.
        app.car.list.LoadingViewModel listState = LoadingRefreshBinding.this.listState;
        // listState != null
        boolean listStateJavaLangObjectNull = false;



        listStateJavaLangObjectNull = (listState) != (null);
        // With no model bound the click does nothing; the index and view arguments are not used.
        if (listStateJavaLangObjectNull) {




            listState.onLoadButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listState.loading
        flag 1 (0x2L): listState.refreshing
        flag 2 (0x4L): listState
        flag 3 (0x8L): null
    flag mapping end*/
}
