/*
 * Binds a list screen's SwipeRefreshLayout and RecyclerView to a ListViewModel. setVariable stores
 * the model, and the one registered observable, swipeRefresh, reports changes through
 * onFieldChange. Both set bits in a shared dirty mask under the object lock: 0x1 for swipeRefresh,
 * 0x2 for a new model and 0x4 for a full invalidate. executeBindings takes a snapshot of that
 * mask, clears it and reruns only the adapter calls whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;
import h.a.g.s.caritem.CarItemViewModel;
import h.a.g.s.caritem.ListViewModel;
import app.filter.Orientation;

public class RecyclerLayoutBinding extends RecyclerLayoutBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are looked up by id, as slots 3 and 4. Slots 0 to 2 hold the
        // root, the refresh layout and the list, which the constructor casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        super(bindingComponent, root, 1
                , (Guideline) boundVariables[4]
                , (RecyclerView) boundVariables[2]
                , (Guideline) boundVariables[3]
                , (SwipeRefreshLayout) boundVariables[1]
        );
        this.rootLayout = (ConstraintLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeRefresh((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the catch-all id, sets bit 0x1; that bit later makes executeBindings rerun
     * bindRefresh alone.
     */
    private boolean onChangeViewModelSwipeRefresh(ObservableBoolean ViewModelSwipeRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that lands mid-pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.swipeRefresh
        ObservableBoolean viewModelSwipeRefresh = null;
        // viewModel.adapter
        BrandsAdapter<CarItemViewModel> viewModelAdapter = null;
        // viewModel
        ListViewModel viewModel = mViewModel;
        // viewModel.layoutManager
        Orientation viewModelLayoutManager = null;
        // viewModel.swipeRefresh.get()
        boolean viewModelSwipeRefreshGet = false;

        // 0x7 covers all three bits. Any change re-reads the model's swipeRefresh field and
        // registers it again, so a replaced or null model moves or drops the listener on slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.swipeRefresh
                viewModelSwipeRefresh = viewModel.swipeRefresh;
            }
            updateRegistration(0, viewModelSwipeRefresh);


            // With a null model or field the flag stays false, so the refresh indicator is bound
            // as off.
            if (viewModelSwipeRefresh != null) {
                // read viewModel.swipeRefresh.get()
                viewModelSwipeRefreshGet = viewModelSwipeRefresh.get();
            }
            // The adapter and layout manager are read only when the model itself changed or
            // everything is invalid. A swipeRefresh toggle alone (mask 0x1) leaves them null and
            // unused.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.layoutManager;
                    }
            }
        }
        // Bit 0x4 is set only by invalidateAll, so bindRecyclerSwipe runs on the first pass and
        // after each full invalidate, not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.swipeRefreshLayout);
        }
        // For example, setVariable with a new model gives mask 0x2. That passes this test and the
        // 0x7 test but not the 0x4 test, so the adapter and refresh state are rebound while
        // bindRecyclerSwipe is not rerun.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.bindPagingAdapter(this.recyclerView, viewModelAdapter, viewModelLayoutManager, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.bindRefresh(this.swipeRefreshLayout, null, viewModelSwipeRefreshGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (35 == variableId) {
            this.mViewModel = (ListViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read every model field and rebind the adapter.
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
}
