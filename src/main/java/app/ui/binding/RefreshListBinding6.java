/*
 * Binds a pull-to-refresh notification list to its view model. The list gets its adapter and
 * orientation, and the refresh layout gets its listener and refreshing state. Only refreshing is
 * observed; adapter, orientation and refreshListener are plain fields. Setting the model or a
 * change in refreshing sets bits in mDirtyFlags, and executeBindings snapshots, clears and applies
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding6 extends FeedRefreshBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: root at 0, refresh layout at 1, list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RefreshListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observable slot, holding refreshing.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedList.setTag(null);
        this.feedRefresh.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean feedModelRefreshing = null;
        app.ui.adapter.BrandsAdapter<app.ui.profile.messages.di.NotificationItemViewModel> _feedModelAdapterCastFeedModelAdapterTypeObject = null;
        app.filter.Orientation feedModelOrientation = null;
        boolean feedModelRefreshingGet = false;
        app.ui.profile.messages.di.NotificationsViewModel feedModel = mFeedModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener feedModelRefreshListener = null;
        app.ui.adapter.BrandsAdapter<app.ui.profile.messages.di.NotificationItemViewModel> feedModelAdapter = null;

        // Bits: 0x1 refreshing, 0x2 new model, 0x4 invalidate all; 0x7 is any of them.
        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 is model or all, so a change to refreshing alone skips rereading adapter and
            // orientation.
            if (((dirtyFlags & 0x6L) != 0)) {
                    if (feedModel != null) {
                        // read feedModel.adapter
                        feedModelAdapter = feedModel.adapter;
                        // read feedModel.orientation
                        feedModelOrientation = feedModel.orientation;
                    }


                    _feedModelAdapterCastFeedModelAdapterTypeObject = (app.ui.adapter.BrandsAdapter<app.ui.profile.messages.di.NotificationItemViewModel>)(feedModelAdapter);
            }
                // Sits under the outer mask only, so listener and refreshing are fetched for any
                // set bit, including a refreshing-only change.
                if (feedModel != null) {
                    // read feedModel.refreshListener
                    feedModelRefreshListener = feedModel.refreshListener;
                    // read feedModel.refreshing
                    feedModelRefreshing = feedModel.refreshing;
                }
                updateRegistration(0, feedModelRefreshing);


                // With a null model the refresh layout receives a null listener and false.
                if (feedModelRefreshing != null) {
                    // read feedModel.refreshing.get()
                    feedModelRefreshingGet = feedModelRefreshing.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll (0x4) links the list with the refresh layout.
            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.feedList, this.feedRefresh);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: refreshing toggles, so the flags are 0x1. 0x1 & 0x6 is zero, so the adapter
            // is not rebound and only bindRefresh below runs.
            app.ui.binding2.BindingAdaptersKt.bindPagingAdapter(this.feedList, _feedModelAdapterCastFeedModelAdapterTypeObject, feedModelOrientation, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindRefresh(this.feedRefresh, feedModelRefreshListener, feedModelRefreshingGet);
        }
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
        synchronized (this) {
                // 0x4 is in every mask, so the next pass runs all three adapter calls.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the bound view model variable
        if (35 == variableId) {
            this.mFeedModel = (app.ui.profile.messages.di.NotificationsViewModel) variable;
            synchronized(this) {
                // 0x2 reaches the paging and refresh calls but not bindRecyclerSwipe.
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
        // Slot 0 is the refreshing observable registered in executeBindings; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedModelRefreshing(androidx.databinding.ObservableBoolean FeedModelRefreshing, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
