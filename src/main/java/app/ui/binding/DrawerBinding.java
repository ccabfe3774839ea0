/*
 * Turns the inflated drawer layout into a binding object. The constructor maps the view tree into
 * five slots, passes them to the base class and wraps the three ViewStub slots in ViewStubProxy.
 * One dirty bitmask is guarded by the object lock: invalidateAll and the observable callback set
 * bits, and hasPendingBindings reads them. executeBindings clears the mask and runs the pass on
 * each stubbed child layout that has already been inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telriria.R;

public class DrawerBinding extends DrawerBindingBase  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is left for the root,
     * which the constructor casts to DrawerLayout, so this table uses 1 to 4 and the array needs
     * five entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_stub, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.host_frame_container, 3);
        sViewsWithIds.put(R.id.second_stub, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from construction on; the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public DrawerBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The 1 given to the base class is the number of observable slots this binding tracks,
     * matching the single case in onFieldChange.
     */
    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        super(bindingComponent, root, 1
                , (FrameLayout) boundVariables[2]
                , (DrawerLayout) boundVariables[0]
                , new ViewStubProxy((ViewStub) boundVariables[4])
                , new ViewStubProxy((ViewStub) boundVariables[3])
                , new ViewStubProxy((ViewStub) boundVariables[1])
        );
        // Clears the tag that mapBindings used to locate this view.
        this.baseContainer.setTag(null);
        // Linking each proxy to this binding lets the child binding created when its stub inflates
        // be reached through getBinding in executeBindings.
        this.loadingView.setContainingBinding(this);

        this.emptyView.setContainingBinding(this);

        this.toolbar.setContainingBinding(this);

        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the lone 0x8 bit replaces any earlier bits,
                // including the -1 start value.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftDrawerIsOpen((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the catch-all change id, sets bit 0x1 and returns true so a rebind is
     * scheduled; any other id is refused.
     */
    private boolean onChangeViewModelLeftDrawerIsOpen(ObservableBoolean ViewModelLeftDrawerIsOpen, int fieldId) {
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
        // The mask is cleared before the child passes run, so a change arriving during them sets a
        // fresh bit for the next pass; no individual bit is tested here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A child binding exists only after its stub has inflated, so a stub that is still
        // uninflated is skipped.
        if (this.loadingView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loadingView.getBinding());
        }
        if (this.emptyView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyView.getBinding());
        }
        if (this.toolbar.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.toolbar.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // these variables are not bound by this layout; only their types are checked
        if (26 == variableId) {
            Integer firstValue = (Integer) variable;
        }
        else if (27 == variableId) {
            Integer secondValue = (Integer) variable;
        }
        else if (16 == variableId) {
            ObservableBoolean viewModel = (ObservableBoolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
