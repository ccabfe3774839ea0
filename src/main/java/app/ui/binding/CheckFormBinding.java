/*
 * Binds an AttributeViewModel to a form row that has a title, an input field, an error text and a
 * check box. setVariable stores the view model, and onFieldChange records which observed field
 * changed; each sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, rereads only the affected fields and pushes them to the views. The
 * visibility of the input, the check box and the error text is derived from isToggleType,
 * isChecked and isEnabled, and a missing value counts as false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.R;

import app.attributes.filter.AttributeViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class CheckFormBinding extends FormFieldBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per source of change: 0x1 isToggleType, 0x2 nameText, 0x4 isEnabled, 0x8
     * booleanValue, 0x10 isChecked, 0x20 valueText, 0x40 the view model, 0x80 a full invalidate.
     * The bits from 0x100 to 0x800 exist only in the local copy inside executeBindings. Read and
     * written under this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clImageBox, 5);
    }

    public CheckFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated views into six slots: slot 0 is the root, slots 1 to 4 are the
        // views with expressions, and slot 5 comes from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CheckFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable fields this binding can watch, matching
        // the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6,
                (CheckBox) bindings[1],
                (EditText) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[5]
        );
        // invalidateAll below overwrites this with 0x80, so the first pass runs every branch keyed
        // on 0x80.
        this.dirtyFlags = -1;
        this.rememberCheckBox.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Boolean vmIsToggleTypeGet = null;
        boolean toggleType = false;
        boolean notToggleType = false;
        ObservableField<Boolean> vmIsToggleType = null;
        String vmNameTextGet = null;
        boolean vmBooleanValueGetBoolean = false;
        boolean vmIsCheckedGetBoolean = false;
        String vmValueTextGet = null;
        ObservableField<Boolean> vmIsEnabled = null;
        ObservableField<String> vmNameText = null;
        ObservableField<Boolean> vmBooleanValue = null;
        ObservableField<Boolean> vmIsChecked = null;
        ObservableField<String> vmValueText = null;
        boolean notEnabled = false;
        boolean checkBoxVisible = false;
        boolean inputVisible;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttributeViewModel viewModel = this.viewModel;
        // 0xff covers every source bit; each nested mask combines 0xc0 (view model set or full
        // invalidate) with the bits of the fields one view depends on.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc5 catches changes to isToggleType or isEnabled; the branch also adds 0x800
            // when the toggle is off or 0x400 when it is on, which steers the isEnabled read
            // below.
            if ((dirtyFlags & 0xc5L) != 0) {

                if (viewModel != null) {
                    // read vm.isToggleType
                    vmIsToggleType = viewModel.isToggleType;
                }
                // Keeps registration slot 0 listening to the current isToggleType field and moves
                // it when the view model is replaced; without this call, onFieldChange case 0
                // would not fire for this field.
                updateRegistration(0, vmIsToggleType);

                if (vmIsToggleType != null) {
                    // read vm.isToggleType.get()
                    vmIsToggleTypeGet = vmIsToggleType.get();
                }

                // safeUnbox maps a null Boolean to false, so a missing view model or field counts
                // as not toggle type.
                toggleType = ViewDataBinding.safeUnbox(vmIsToggleTypeGet);
                notToggleType = !toggleType;
                // vm.isEnabled is only read when the toggle type is off
                if (notToggleType) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read vm.nameText
                    vmNameText = viewModel.nameText;
                }
                updateRegistration(1, vmNameText);

                if (vmNameText != null) {
                    // read vm.nameText.get()
                    vmNameTextGet = vmNameText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read vm.booleanValue
                    vmBooleanValue = viewModel.booleanValue;
                }
                updateRegistration(3, vmBooleanValue);

                // read vm.booleanValue.get()
                vmBooleanValueGetBoolean = ViewDataBinding.safeUnbox(vmBooleanValue != null ? vmBooleanValue.get() : null);
            }
            // Mask 0xd1 includes the isToggleType bit alongside isChecked because inputVisible
            // below needs both values.
            if ((dirtyFlags & 0xd1L) != 0) {

                if (viewModel != null) {
                    // read vm.isChecked
                    vmIsChecked = viewModel.isChecked;
                }
                updateRegistration(4, vmIsChecked);

                // read vm.isChecked.get()
                vmIsCheckedGetBoolean = ViewDataBinding.safeUnbox(vmIsChecked != null ? vmIsChecked.get() : null);
                // When isChecked is true, the added 0x200 bit makes the block below reread
                // isToggleType, so inputVisible uses a current toggle value.
                if (vmIsCheckedGetBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read vm.valueText
                    vmValueText = viewModel.valueText;
                }
                updateRegistration(5, vmValueText);

                if (vmValueText != null) {
                    // read vm.valueText.get()
                    vmValueTextGet = vmValueText.get();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read vm.isToggleType
            if (viewModel != null) {
                vmIsToggleType = viewModel.isToggleType;
            }
            updateRegistration(0, vmIsToggleType);

            // If the field is absent, the value read earlier in this pass is used, and null
            // becomes false.
            toggleType = ViewDataBinding.safeUnbox(vmIsToggleType != null ? vmIsToggleType.get() : vmIsToggleTypeGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read vm.isEnabled
            if (viewModel != null) {
                vmIsEnabled = viewModel.isEnabled;
            }
            updateRegistration(2, vmIsEnabled);

            // notEnabled stays false unless this block runs, so when the toggle is on the check
            // box stays hidden.
            notEnabled = !ViewDataBinding.safeUnbox(vmIsEnabled != null ? vmIsEnabled.get() : null);
        }
        // Example: isChecked true and isToggleType true show the input, while isChecked false
        // hides it whatever the toggle is. The same mask guards the setVisibleIf call, so a false
        // produced under a clean mask is never applied.
        inputVisible = ((dirtyFlags & 0xd1L) != 0 && vmIsCheckedGetBoolean) ? toggleType : false;
        // The check box shows only when the toggle is off and isEnabled is false; for example,
        // toggle false with isEnabled true hides it.
        if ((dirtyFlags & 0xc5L) != 0 && notToggleType) {
            checkBoxVisible = notEnabled;
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rememberCheckBox, checkBoxVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, vmBooleanValueGetBoolean);
        }
        // Mask 0xd0 leaves out the toggle bit because the check box's enabled state depends on
        // isChecked alone.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.rememberCheckBox.setEnabled(vmIsCheckedGetBoolean);
        }
        // The input field and the error text both receive valueText.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, vmValueTextGet);
            TextViewBindingAdapter.setText(this.errorText, vmValueTextGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.inputField, inputVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmNameTextGet);
        }
        // The error text's visibility follows isToggleType alone, hence mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.errorText, toggleType);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means a rebind is
            // still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them; 0x80 is in every view mask, so
            // the next pass rereads and reapplies everything.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means any property of the observable changed
        switch (localFieldId) {
            // Each case number is the id given to updateRegistration, and the bit it sets is 1
            // shifted left by that id; for example, case 3 (booleanValue) sets 0x8.
            case 0: {
                ObservableField<?> vmIsToggleType = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    // Returning true makes the framework schedule a rebind for the new bit.
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<?> vmNameText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField<?> vmIsEnabled = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField<?> vmBooleanValue = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField<?> vmIsChecked = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField<?> vmValueText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            // The cast is unchecked, so a value of another type under this id throws
            // ClassCastException.
            this.viewModel = (AttributeViewModel) variable;
            synchronized (this) {
                // 0x40 is in every view mask, so a new view model refreshes all views and moves
                // every field registration onto its fields.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

}
