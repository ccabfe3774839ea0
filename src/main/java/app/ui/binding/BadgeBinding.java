/*
 * Binds a FilterItemViewModel to a layout made of a ConstraintLayout root and two icons.
 * setVariable and the three observable callbacks never touch views. They only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then reads just the view-model fields whose bits are set, re-registers observers
 * on them, and writes the views: value tints leftIcon, isChecked toggles rightIcon visibility, and
 * itemWidth sets the root width.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.BindingAdaptersKt;
import app.filter2.FilterItemViewModel;

public class BadgeBinding extends IconPairBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BadgeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, null, null));
    }

    /**
     * bindings is the view array built by mapBindings, indexed by binding position: 0 is the root
     * layout, and 1 and 2 are the two ImageViews handed to the base class. Each view's tag is
     * cleared once it has been located, and invalidateAll comes last so the first rebind covers
     * every field.
     */
    private BadgeBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 3,
              (android.widget.ImageView) bindings[1],
              (android.widget.ImageView) bindings[2]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings, so this
        // single bit forces every view to be rebound.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value the field starts with, means a rebind is still
        // owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is accepted; any other id returns false and changes nothing. A value
        // that is not a FilterItemViewModel fails the cast with ClassCastException. Bit 0x8 is in
        // all three masks, so a new view model refreshes every view.
        boolean variableSet = true;
        if (35 == variableId) {
            this.viewModel = (FilterItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for
        // isChecked, 1 for itemWidth, 2 for value. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelWidthItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelBgColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean viewModelSelected, int fieldId) {
        // Only fieldId 0 marks the slot dirty, here and in the two handlers below; any other field
        // id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidthItem(androidx.databinding.ObservableField<java.lang.Integer> viewModelWidthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgColor(androidx.databinding.ObservableField<java.lang.String> viewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelBgColorGet = null;
        int viewModelWidthItemGet = 0;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWidthItem = null;
        FilterItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBgColor = null;

        // Mask 0x19 covers bits 0x1, 0x8 and 0x10. For example, a change to itemWidth alone leaves
        // dirtyFlags at 0x2, so this block and the value block are skipped and only setWidth runs.
        // With a null view model the observable stays null, updateRegistration drops any old
        // listener, and false is bound.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.isChecked;
            }
            updateRegistration(0, viewModelSelected);


            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        // safeUnbox turns a missing field or a null Integer into 0, so the root is given width 0
        // in that case.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.widthItem
                viewModelWidthItem = viewModel.itemWidth;
            }
            updateRegistration(1, viewModelWidthItem);


            // read viewModel.widthItem.get()
            viewModelWidthItemGet = safeUnbox((viewModelWidthItem != null) ? viewModelWidthItem.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.bgColor
                viewModelBgColor = viewModel.value;
            }
            updateRegistration(2, viewModelBgColor);


            if (viewModelBgColor != null) {
                // read viewModel.bgColor.get()
                viewModelBgColorGet = viewModelBgColor.get();
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so the
        // value bound is always the one read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.bindTintColor(this.leftIcon, viewModelBgColorGet, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rightIcon, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersKt.setWidth(this.rootLayout, viewModelWidthItemGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.widthItem
        flag 2 (0x4L): viewModel.bgColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
