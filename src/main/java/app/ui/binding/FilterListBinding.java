/*
 * Connects a layout of two radio buttons, a RecyclerView and a SwipeRefreshLayout to the
 * BrandListViewModel held in the inherited state field. The constructor resolves the views with
 * mapBindings, then invalidateAll marks everything dirty and requests the first rebind.
 * setVariable stores a new state, and onFieldChange records changes from the two observables
 * registered in slots 0 and 1; both only set bits in mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and reapplies only the view properties whose bits, or the
 * full-rebind bit 0x8, are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telriria.R;

import app.ui.binding2.BindingAdaptersKt;

public class FilterListBinding extends RadioListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delimiter, 5);
        sViewsWithIds.put(R.id.iconView, 6);
        sViewsWithIds.put(R.id.item_phone, 7);
        sViewsWithIds.put(R.id.item_social_phone, 8);
        sViewsWithIds.put(R.id.labelView, 9);
        sViewsWithIds.put(R.id.errorView, 10);
        sViewsWithIds.put(R.id.helperView, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must exceed the highest slot read below, 11; with a smaller count the casts in
        // the private constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // the views have to be looked up before the super constructor runs
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: state.isLoading uses slot 0 and
        // state.refreshing uses slot 1. The views are positional, so the cast order must match
        // RadioListBinding's parameters, for example slot 10 first as a CheckBox and slot 1 third
        // as a RadioButton.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[10]
                , (android.view.View) bindings[6]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the expression-bound views;
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.list.setTag(null);
        this.refresher.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views keep their layout defaults until
        // some variable or observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Only bit 0x8 is set, and every mask in executeBindings
            // contains 0x8, so the next pass rebinds every property, including bindRecyclerSwipe,
            // which only this bit triggers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as pending work, which is the case from construction
            // until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is handled, and its value is cast to BrandListViewModel, so a value of
        // another type throws ClassCastException. Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new
        // state re-reads everything. Any other id returns false.
        if (35 == variableId) {
            this.mState = (app.brand.models.BrandListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // state.isLoading and 1 for state.refreshing. Returning true tells ViewDataBinding that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeStateIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeStateRefreshEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> StateIsLoading, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateRefreshEnabled(androidx.databinding.ObservableBoolean StateRefreshEnabled, int fieldId) {
        // Same rule as for isLoading. Bit 0x2 matches only mask 0xe, so the next pass redoes just
        // the refresh listener and enabled flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a change that arrives while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These neutral defaults (false, null, 0) are what the views receive when state, or one of
        // its observables, is null.
        boolean stateRefreshEnabled = false;
        SwipeRefreshLayout.OnRefreshListener stateRefreshListener = null;
        app.filter.Orientation stateLayoutOrientation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsLoading = false;
        androidx.databinding.ObservableField<java.lang.Boolean> stateIsLoading = null;
        java.lang.Boolean stateIsLoadingGet = null;
        androidx.databinding.ObservableBoolean stateRefreshEnabled1 = null;
        boolean androidxDatabindingViewDataBindingSafeUncomposedBindingAdapterCheckedStateIsLoading = false;
        app.brand.models.BrandListViewModel state = mState;
        int stateSpanCount = 0;
        app.ui.adapter.BrandsAdapter<app.cars.items.BrandItemViewModel> stateBrandsAdapter = null;

        // 0xf is the union of all four bits; the nested masks below choose which values are read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is state or full rebind. A change inside one of the observables alone does not
            // re-read the adapter, orientation or span count. With a null state these stay null,
            // null and 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (state != null) {
                    // read state.layoutOrientation
                    stateLayoutOrientation = state.layoutOrientation;
                    // read state.brandsAdapter
                    stateBrandsAdapter = state.getBrandsAdapter();
                    // read state.spanCount
                    stateSpanCount = state.spanCount;
                }
            }
            // 0xd adds bit 0x1. A toggle of isLoading alone (flags 0x1) runs only this branch,
            // because 0x1 & 0xc and 0x1 & 0xe are both 0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (state != null) {
                    // read state.isLoading
                    stateIsLoading = state.isLoading;
                }
                // Runs even when stateIsLoading is null, so slot 0 follows the current state: the
                // new field gets the listener and a previous one stops being observed.
                updateRegistration(0, stateIsLoading);


                // A null field or a null value both unbox to false, which leaves radioOne
                // unchecked and radioTwo checked; radioTwo is set to the negation of radioOne.
                if (stateIsLoading != null) {
                    // read state.isLoading.get()
                    stateIsLoadingGet = stateIsLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxStateIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(stateIsLoadingGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.isLoading.get())
                androidxDatabindingViewDataBindingSafeUncomposedBindingAdapterCheckedStateIsLoading = !androidxDatabindingViewDataBindingSafeUnboxStateIsLoading;
            }
            // 0xe covers the refreshing observable, state and full rebind. The listener is re-read
            // here as well, so a new state updates both arguments of bindRefresh together.
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    // read state.refreshListener
                    stateRefreshListener = state.refreshListener;
                    // read state.refreshEnabled
                    stateRefreshEnabled1 = state.refreshing;
                }
                // Handled like isLoading but in slot 1 for the ObservableBoolean; a null
                // observable leaves stateRefreshEnabled false.
                updateRegistration(1, stateRefreshEnabled1);


                if (stateRefreshEnabled1 != null) {
                    // read state.refreshEnabled.get()
                    stateRefreshEnabled = stateRefreshEnabled1.get();
                }
            }
        }
        // The view updates reuse the masks of the reads, so a view is written only in a pass where
        // its values were just computed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, androidxDatabindingViewDataBindingSafeUnboxStateIsLoading);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, androidxDatabindingViewDataBindingSafeUncomposedBindingAdapterCheckedStateIsLoading);
        }
        // Only bit 0x8 reaches this call, so bindRecyclerSwipe runs on the first pass and after
        // each invalidateAll, never on a state or observable change.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.bindRecyclerSwipe(this.list, this.refresher);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives a null adapter, a null orientation and span 0 when state is null.
            BindingAdaptersKt.bindPagingAdapter(this.list, stateBrandsAdapter, stateLayoutOrientation, stateSpanCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.bindRefresh(this.refresher, stateRefreshListener, stateRefreshEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isLoading
        flag 1 (0x2L): state.refreshEnabled
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
