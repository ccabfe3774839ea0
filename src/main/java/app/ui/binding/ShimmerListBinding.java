/*
 * Drives a shimmer RecyclerView from three inputs: a LiveData<Boolean> loading flag and two
 * Integer counts. The setters, or setVariable by id, store a value, set its dirty bit and request
 * a rebind, and changes to the observed LiveData arrive through onFieldChange as bit 0x1.
 * executeBindings takes and clears the bits, toggles the shimmer adapter when the loading bit is
 * set and pushes both counts when either count bit is set. invalidateAll sets bit 0x8, which every
 * mask includes, so the first pass applies everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

public class ShimmerListBinding extends LiveDataBinding {

    @NonNull
    public final com.mikelau.views.shimmer.ShimmerRecyclerViewX recyclerView;

    public ShimmerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, so mapBindings needs one slot and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views have to be looked up before the super constructor runs
    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setLoading uses for the LiveData.
        super(bindingComponent, root, 1
        );
        this.recyclerView = (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[0];
        // Clears the tag used to locate the view, then attaches this binding to the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x8 alone. Masks 0x9 and 0xe both contain it, so the next pass sets the
            // shimmer state and both counts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each id to its typed setter, so dirty bits and notifications are handled in one
        // place. A value of the wrong type throws ClassCastException, and an unknown id returns
        // false.
        if (26 == variableId) {
            setCountOne((Integer) variable);
        } else if (27 == variableId) {
            setCountTwo((Integer) variable);
        } else if (16 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by setLoading; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // A fieldId of 0 marks the LiveData's value as changed. Setting only 0x1 makes the next
        // pass re-read it without touching the counts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing inside the lock keeps any change that arrives during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int countTwo = 0;
        java.lang.Boolean loadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        int countOne = 0;
        java.lang.Integer countTwoJavaLangObjectNull = mCountTwo;
        java.lang.Integer countOneJavaLangObjectNull = mCountOne;

        // 0x9 is loading or full rebind. A null LiveData or a null value unboxes to false, which
        // leads to hideShimmerAdapter.
        if ((dirtyFlags & 0x9L) != 0) {

            if (loading != null) {
                // read loading.getValue()
                loadingGetValue = loading.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
        }
        // 0xe covers either count and full rebind. Setting only countOne (flags 0x2) still
        // re-reads both counts and calls both setters below, and a null count becomes 0.
        if ((dirtyFlags & 0xeL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(countTwo)
            countTwo = androidx.databinding.ViewDataBinding.safeUnbox(countTwoJavaLangObjectNull);
            // read androidx.databinding.ViewDataBinding.safeUnbox(countOne)
            countOne = androidx.databinding.ViewDataBinding.safeUnbox(countOneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // while loading, the shimmer placeholder adapter replaces the real one
            if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                this.recyclerView.showShimmerAdapter();
            } else {
                this.recyclerView.hideShimmerAdapter();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // countTwo goes to setDemoLayoutReference and countOne to setDemoChildCount.
            this.recyclerView.setDemoLayoutReference(countTwo);
            this.recyclerView.setDemoChildCount(countOne);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): countOne
        flag 2 (0x4L): countTwo
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void setCountOne(@Nullable java.lang.Integer countOne) {
        // Bit 0x2 matches only mask 0xe, so the shimmer adapter state is left as it is.
        this.mCountOne = countOne;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCountTwo(@Nullable java.lang.Integer countTwo) {
        this.mCountTwo = countTwo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable LiveData<java.lang.Boolean> Loading) {
        // Registering before storing moves slot 0 from the previous LiveData to the new one, so
        // the old LiveData no longer marks this binding dirty.
        updateLiveDataRegistration(0, Loading);

        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
