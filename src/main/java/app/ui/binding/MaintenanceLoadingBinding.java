/*
 * Binds a loading submit button to a view model's loading flag and routes the button's click to
 * navigation. Clicks go through a position click listener built with this object as handler.
 * onPositionClick then calls navigate on the current model with the add-maintenance screen. The
 * model and its observable loading flag set bits in mDirtyFlags, and executeBindings applies only
 * the changed parts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.buttons.LoadingButton;

import app.base.BaseViewModel;
import app.maintenance.base.PlaceholderViewModel;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;

public class MaintenanceLoadingBinding extends LoadingSubmitBinding implements PositionClickListener.PositionClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view and the two guidelines have ids but no expressions; their slots in the
        // mapBindings array are 2, 3 and 4.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.start, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public MaintenanceLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MaintenanceLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observable slot, for the loading flag; the button is at index 1 and the root at
        // 0.
        super(bindingComponent, root, 1
                , (LoadingButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Next, a position click listener is made with this binding as handler and the number 1.
        // It is attached to the button only when bit 4 is set.
        setRootTag(root);
        // listeners
        this.clickListener = new app.ui.listener.PositionClickListener(this, 1);
        // The field starts with every bit set; this call replaces it with 4.
        invalidateAll();
    }

    /**
     * Ignores the position and the view; with no model set, the click does nothing.
     */
    @Override
    public void onPositionClick(int position, android.view.View callbackArg_0) {
        // buttonModel
        BaseViewModel buttonModel = mButtonModel;
        // buttonModel != null
        boolean buttonModelJavaLangObjectNull = false;


        buttonModelJavaLangObjectNull = (buttonModel) != (null);
        if (buttonModelJavaLangObjectNull) {


            buttonModel.navigate(Screen.ADD_MAINTENANCE, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonModelLoadingValue = false;
        androidx.databinding.ObservableBoolean buttonModelLoading = null;
        app.base.BaseViewModel buttonModel = mButtonModel;

        // Bits: 0x1 loading, 0x2 new model, 0x4 invalidate all; 7 is any of them. A change to
        // loading alone (0x1) updates the button's loading state without reattaching the listener.
        if ((dirtyFlags & 7) != 0) {


                if (buttonModel != null) {
                    // read buttonModel.loading
                    buttonModelLoading = buttonModel.loading;
                }
                updateRegistration(0, buttonModelLoading);


                // A null model or field leaves the value false, so the button is shown as not
                // loading.
                if (buttonModelLoading != null) {
                    // read buttonModel.loading.get()
                    buttonModelLoadingValue = buttonModelLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {

            this.submitButton.setIsLoading(buttonModelLoadingValue);
        }
        if ((dirtyFlags & 4) != 0) {

            // Only invalidateAll sets bit 4, so setting a new model does not reattach the
            // listener.
            this.submitButton.setClickListener(clickListener);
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
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the bound view model variable
        if (35 == variableId) {
            // The stored model must be a PlaceholderViewModel or the cast throws; executeBindings
            // and onPositionClick read it through its BaseViewModel type.
            this.mButtonModel = (PlaceholderViewModel) variable;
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
                return onChangeButtonModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonModelLoading(androidx.databinding.ObservableBoolean ButtonModelLoading, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Other property ids return false without marking anything.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
