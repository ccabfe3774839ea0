/*
 * Drives a pull-to-refresh list from a car list view model, along with two view stubs whose
 * bindings it brings up to date at the end of every pass. setVariable and the two observed
 * booleans set bits in mDirtyFlags, and executeBindings snapshots and clears them, then runs only
 * the adapter calls whose masks match. The loading state sets one of two extra bits that exist
 * only in the local copy of the flags. That bit decides whether the list gets the model's list or
 * grid orientation, and only the chosen orientation field is read.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRefreshBinding extends ResultStubBinding {

    /**
     * Holds views that have ids but no binding expressions, each mapped to its slot in the
     * mapBindings array; these two become the stub proxies.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: root at 0, refresh layout at 1, list at 2, stubs at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for isLoading and 1 for refreshing. The view with id
        // loading_view, at index 4, becomes errorStub.
        super(bindingComponent, root, 2
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        // Links each stub proxy to this binding, so a binding created when the stub inflates
        // belongs to it.
        this.emptyStub.setContainingBinding(this);
        this.errorStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        this.resultRefresh.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean listModelRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listModelRefreshListener = null;
        boolean listModelRefreshingGet = false;
        boolean listModelIsLoadingGet = false;
        app.ui.adapter.ItemAdapter<app.cars.items.CarItemViewModel> listModelAdapter = null;
        androidx.databinding.ObservableBoolean listModelIsLoading = null;
        app.filter.Orientation listModelListOrientation = null;
        app.brand.refresh.CarListViewModel listModel = mListModel;
        app.filter.Orientation listModelGridOrientation = null;
        app.filter.Orientation _listModelListOrientation = null;

        // Bits: 0x1 isLoading, 0x2 refreshing, 0x4 new model, 0x8 invalidate all. 0x10 and 0x20
        // are added only to the local dirtyFlags below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is refreshing, model or all. refreshListener is a plain field, so it is read
            // again only together with refreshing under this mask.
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (listModel != null) {
                        // read listModel.refreshListener
                        listModelRefreshListener = listModel.refreshListener;
                        // read listModel.refreshing
                        listModelRefreshing = listModel.refreshing;
                    }
                    updateRegistration(1, listModelRefreshing);


                    if (listModelRefreshing != null) {
                        // read listModel.refreshing.get()
                        listModelRefreshingGet = listModelRefreshing.get();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (listModel != null) {
                        // read listModel.adapter
                        listModelAdapter = listModel.carsAdapter;
                        // read listModel.isLoading
                        listModelIsLoading = listModel.isLoading;
                    }
                    updateRegistration(0, listModelIsLoading);


                    if (listModelIsLoading != null) {
                        // read listModel.isLoading.get()
                        listModelIsLoadingGet = listModelIsLoading.get();
                    }
            // This test is the same as the enclosing block's, so it always holds here. It marks
            // which orientation field to read: 0x20 when loading, 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(listModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            }
        }
        // batch finished


        if (((dirtyFlags & 0x10L) != 0)) {

                if (listModel != null) {
                    // read listModel.gridOrientation
                    listModelGridOrientation = listModel.gridOrientation;
                }
        }
        // Example: isLoading turning true sets only 0x1. 0x1 & 0xd is nonzero and the get returns
        // true, so 0x20 is added, listOrientation is read and passed to bindAdapterOrientation,
        // while the refresh and swipe calls are skipped.
        if (((dirtyFlags & 0x20L) != 0)) {

                if (listModel != null) {
                    // read listModel.listOrientation
                    listModelListOrientation = listModel.listOrientation;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model both orientation reads are skipped, so the adapter call receives
            // null for adapter and orientation.
            if(listModelIsLoadingGet) {
                    _listModelListOrientation = listModelListOrientation;
            }
            else {
                    _listModelListOrientation = listModelGridOrientation;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll (0x8), not for a new model or a field change.
            app.ui.binding2.BindingAdaptersKt.bindRecyclerSwipe(this.resultList, this.resultRefresh);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.resultList, listModelAdapter, _listModelListOrientation, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindRefresh(this.resultRefresh, listModelRefreshListener, listModelRefreshingGet);
        }
        // A stub that has not been inflated has no binding and is skipped; once inflated, its
        // binding is brought up to date in the same pass.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's bits are checked; pending work in the stub bindings is not
            // counted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in all three adapter masks, so the first pass after this runs every
                // adapter call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the bound view model variable
        if (35 == variableId) {
            this.mListModel = (app.brand.refresh.CarListViewModel) variable;
            synchronized(this) {
                // 0x4 reaches the adapter and refresh blocks but not bindRecyclerSwipe.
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
        // Slot 0 is isLoading and slot 1 is refreshing, matching the updateRegistration calls;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelIsLoading(androidx.databinding.ObservableBoolean ListModelIsLoading, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRefreshing(androidx.databinding.ObservableBoolean ListModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
