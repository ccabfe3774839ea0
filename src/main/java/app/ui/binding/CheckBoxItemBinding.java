/*
 * Binds a row made of a title TextView and a CheckBox to three observable fields of a
 * SellCarViewModel: title, hint and boolValue. Setting the viewModel variable, or a change in any
 * registered field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers only the fields whose bits are set, and pushes
 * their values into the views. Local field slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 in
 * onFieldChange, which matches the registration order used in executeBindings.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckBoxItemBinding extends CheckBoxItemBindingBase {

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Puts the divider in slot 3 of the bindings array by its id; mapBindings fills slots 0 to
        // 2 from the layout's tagged views.
        viewIds.put(com.telriria.R.id.divider, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckBoxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root into four slots, which the private constructor casts as root
        // layout, title, check box and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves three observable field slots, one each for boolValue, hint and title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the views now that they are mapped.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask tested in executeBindings includes 0x10,
                // so all three blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is recognised: it replaces viewModel, sets bit 0x8 and notifies that
        // property. Any other id returns false and changes nothing.
        if (35 == variableId) {
            this.viewModel = (app.ui.sellcar.viewmodel.SellCarViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during the bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.sellcar.viewmodel.SellCarViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBoolValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelHintGet = null;
        boolean viewModelHintGetIsEmpty = false;
        boolean viewModelBoolValueBoolean = false;
        java.lang.Boolean viewModelBoolValueGet = null;

        // 0x1f is the union of all five bits; the inner tests narrow it to the expressions that
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers invalidate all, viewModel or boolValue. For example, a boolValue change
            // on its own (0x1) runs only this block and the setChecked step below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boolValue
                        viewModelBoolValue = viewModel.boolValue;
                    }
                    // Runs even when the field is null, so a field observed from a previous view
                    // model gets unregistered.
                    updateRegistration(0, viewModelBoolValue);


                    if (viewModelBoolValue != null) {
                        // read viewModel.boolValue.get()
                        viewModelBoolValueGet = viewModelBoolValue.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boolValue.get())
                viewModelBoolValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoolValueGet);
            }
            // 0x1c covers invalidate all, viewModel or title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a covers invalidate all, viewModel or hint.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }


                // A null hint leaves viewModelHintGetIsEmpty false, the same as a non-empty hint;
                // only an actual empty string gives true.
                if (viewModelHintGet != null) {
                    // read viewModel.hint.get().isEmpty()
                    viewModelHintGetIsEmpty = viewModelHintGet.isEmpty();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.textField, viewModelHintGetIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.textField, viewModelBoolValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered slot to its dirty bit. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<?>) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((androidx.databinding.ObservableField<?>) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((androidx.databinding.ObservableField<?>) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeField(androidx.databinding.ObservableField<?> field, int fieldId, long flag) {
        // Only property id 0, the whole-value change that ObservableField reports from set, marks
        // the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boolValue
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
