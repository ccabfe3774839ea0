/*
 * Binds two click listeners to the top and bottom containers of a two-row panel. setVariable
 * stores a listener and sets its dirty bit: 0x4 for the second listener, 0x8 for the first, and
 * 0x10 for a full refresh. executeBindings then attaches the listeners through the binding
 * component's ClickBindingAdapter. The layout registers no observable fields, so every change
 * comes through setVariable.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.listener.ClickBindingAdapter;

public class FilterPanelBinding extends ClickablePanelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two titles and two button images are found by resource id into slots 3 to 6. Slots 1
        // and 2 are the tagged containers, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_title, 3);
        sViewsWithIds.put(R.id.first_button_image, 4);
        sViewsWithIds.put(R.id.second_title, 5);
        sViewsWithIds.put(R.id.second_button_image, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Fails during construction unless a binding component was supplied, since executeBindings
        // reaches bindOnClick through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both update masks include it.
                mDirtyFlags = 0x10L;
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
        // Ids 34 and 21 return true but set no dirty bit and request no rebind.
        if (34 == variableId) {
            // declared by the layout but not bound to any view
            java.lang.String text1 = (java.lang.String) variable;
        }
        else if (21 == variableId) {
            java.lang.String text2 = (java.lang.String) variable;
        }
        else if (33 == variableId) {
            // Stored for the bottom container; bit 0x4 is matched only by the 0x14 mask.
            this.onSecondClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else if (22 == variableId) {
            // Stored for the top container; bit 0x8 is matched only by the 0x18 mask.
            this.onFirstClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a listener set during this pass
            // triggers a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onSecondClickListener = this.onSecondClickListener;
        android.view.View.OnClickListener onFirstClickListener = this.onFirstClickListener;
        // 0x18 means a full refresh or a new first listener. For example, setVariable(22, l)
        // leaves 0x8, which matches 0x18 but not 0x14, so only the top container is rebound.
        if ((dirtyFlags & 0x18L) != 0) {
                this.mBindingComponent.getViewBindings().bindOnClick(this.topContainer, onFirstClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // 0x14 means a full refresh or a new second listener.
                this.mBindingComponent.getViewBindings().bindOnClick(this.bottomContainer, onSecondClickListener);
        }
    }
}
