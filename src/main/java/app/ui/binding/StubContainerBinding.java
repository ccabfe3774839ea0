/*
 * Binds a constraint layout holding a FrameLayout and three ViewStubs whose layouts are inflated
 * on demand. Each stub is wrapped in a ViewStubProxy linked back to this binding, and
 * executeBindings forwards pending work to the binding of each stub that has been inflated.
 * setVariable accepts three variable ids, and a single observable slot maps to dirty bit 0x1.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StubContainerBinding extends ViewStubsBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Maps four view ids to slots 1 to 4; slot 0 is the root layout, so there are five slots
        // in all.
        viewIds.put(com.telriria.R.id.container_1, 1);
        viewIds.put(com.telriria.R.id.includeStatistics, 2);
        viewIds.put(com.telriria.R.id.includeBody, 3);
        viewIds.put(com.telriria.R.id.includeTransmission, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StubContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private StubContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the one onFieldChange handles for selected. Slot 2 is the
        // FrameLayout, and slots 3, 4 and 1 become stub proxies in that order.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]));
        // Linking each proxy to this binding means a binding created when its stub inflates knows
        // its containing binding.
        this.stubOne.setContainingBinding(this);
        this.stubTwo.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stubThree.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, so a new binding starts from here rather than
                // from all ones.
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
        boolean variableSet = true;
        // Ids 26, 27 and 16 return true, and each cast throws ClassCastException if the value has
        // the wrong type. Any other id returns false.
        if (26 == variableId) {
            java.lang.Integer leftOffset = (java.lang.Integer) variable;
        }
        else if (27 == variableId) {
            java.lang.Integer rightOffset = (java.lang.Integer) variable;
        }
        else if (16 == variableId) {
            androidx.databinding.ObservableBoolean selected = (androidx.databinding.ObservableBoolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No variable is read here, so the bits are just cleared before the child bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so only inflated children with their
        // own bindings are refreshed.
        if (stubOne.getBinding() != null) {
            executeBindingsOn(stubOne.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
        if (stubThree.getBinding() != null) {
            executeBindingsOn(stubThree.getBinding());
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only property id 0 sets bit 0x1, and any set bit makes hasPendingBindings report true
        // until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
