/*
 * Binds an address form model in both directions. Five ObservableField<String> values of the model
 * fill two EditTexts and three TextViews, and two inverse listeners copy what the user types back
 * into the two editable fields. Bits 0x1 to 0x10 track the fields, 0x20 the model and 0x40 a full
 * refresh; setVariable and the change handlers set bits, and executeBindings consumes them and
 * rewrites the matching views. A keystroke travels from a text watcher into an inverse listener,
 * into ObservableField.set, back through onFieldChange as a dirty bit, and into setText on the
 * same EditText on the next pass.
 */
package app.ui.binding;

import com.telriria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter2.AddressForm;

public class FormFieldsBinding extends EditAddressBinding{

    /**
     * The guideline and the tip view carry no binding expressions and are placed in slots 6 and 7
     * of the mapBindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hGuideline, 6);
        sViewsWithIds.put(R.id.tipText, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener firstInputTextListener = new InverseBindingListener() {
        // Runs after each text change in firstInput: reads its text and stores it in the model's
        // firstValue. With a null model or a null field the text is dropped, and the view keeps
        // what the user typed.
        @Override
        public void onChange () {
            // Inverse of firstInput.getText()
            String addressFormFirstValueGet = TextViewBindingAdapter.getTextString(firstInput);
            // addressForm.firstValue.set(addressFormFirstValueGet)
            AddressForm addressForm = FormFieldsBinding.this.edProperty;
            if (addressForm != null) {
                ObservableField<String> addressFormFirstValue = addressForm.firstValue;
                if (addressFormFirstValue != null) {


                    // Setting the field raises a change with field id 0 on slot 0, which marks bit
                    // 0x1 and leads back to setText on firstInput. setText leaves the view
                    // untouched when the text already matches, so the echo does not loop or move
                    // the cursor.
                    addressFormFirstValue.set(((String) (addressFormFirstValueGet)));
                }
            }
        }
    };
    /**
     * Same round trip for middleInput: its text goes to secondValue, which is slot 3 and bit 0x8,
     * and comes back through setText on middleInput.
     */
    public InverseBindingListener secondInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange () {
            // Inverse of secondInput.getText()
            String addressFormSecondValueGet = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.middleInput);
            // addressForm.secondValue.set(addressFormSecondValueGet)
            AddressForm addressForm = FormFieldsBinding.this.edProperty;
            if (addressForm != null) {
                ObservableField<String> addressFormSecondValue = addressForm.secondValue;
                if (addressFormSecondValue != null) {


                    addressFormSecondValue.set(((String) (addressFormSecondValueGet)));
                }
            }
        }
    };

    public FormFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are
        // the ones from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FormFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one for each localFieldId handled in onFieldChange.
        super(bindingComponent, root, 5
                , (Guideline) bindings[6]
                , (View) bindings[7]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstInput.setTag(null);
        this.fixedLabelStart.setTag(null);
        this.fixedLabelEnd.setTag(null);
        this.middleInput.setTag(null);
        this.prefixText.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, which also installs both text watchers.
        invalidateAll();
    }

    /**
     * 0x40 is in every view mask and alone gates the text watchers. Replacing the form through
     * setVariable does not reattach them, and it need not, because the listeners read edProperty
     * at each change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Id 35 carries the AddressForm; other ids return false. Bit 0x20 is in every field mask,
        // so a new form rereads all five fields and moves the observers to them.
        if (35 == variableId) {
            this.edProperty = (AddressForm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        // Slots follow the updateRegistration calls: 0 firstValue, 1 labelTwoValue, 2
        // labelOneValue, 3 secondValue, 4 labelThreeValue. Adding a field means a new slot here, a
        // new bit in its handler, and that bit in the masks of executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressFormFirstValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddressFormLabelTwoValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAddressFormLabelOneValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAddressFormSecondValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAddressFormLabelThreeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its bit only for fieldId 0, the id an ObservableField reports on set, and
     * returns true so a rebind follows.
     */
    private boolean onChangeAddressFormFirstValue(ObservableField<String> AddressFormFirstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressFormLabelTwoValue(ObservableField<String> AddressFormLabelTwoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressFormLabelOneValue(ObservableField<String> AddressFormLabelOneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressFormSecondValue(ObservableField<String> AddressFormSecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressFormLabelThreeValue(ObservableField<String> AddressFormLabelThreeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set while views are written, including by the
        // echo from the inverse listeners, are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressFormFirstValueGet = null;
        // A null form leaves every field null, so each view receives null text and
        // updateRegistration drops the old subscriptions.
        app.filter2.AddressForm addressForm = FormFieldsBinding.this.edProperty;
        java.lang.String addressFormLabelTwoValueGet = null;
        java.lang.String addressFormLabelOneValueGet = null;
        java.lang.String addressFormLabelThreeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> addressFormSecondValue = null;
        androidx.databinding.ObservableField<java.lang.String> addressFormLabelTwoValue = null;
        androidx.databinding.ObservableField<java.lang.String> addressFormLabelOneValue = null;
        androidx.databinding.ObservableField<java.lang.String> addressFormLabelThreeValue = null;
        java.lang.String addressFormSecondValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> addressFormFirstValue = null;

        // Example: after the user types in firstInput the flags are 0x1. 0x1 & 0x61 is nonzero, so
        // only firstValue is read and only firstInput gets setText; the label and second-input
        // blocks are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (addressForm != null) {
                        // read AddressForm.firstValue
                        addressFormFirstValue = addressForm.firstValue;
                    }
                    updateRegistration(0, addressFormFirstValue);


                    if (addressFormFirstValue != null) {
                        // read AddressForm.firstValue.get()
                        addressFormFirstValueGet = addressFormFirstValue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (addressForm != null) {
                        // read AddressForm.labelTwoValue
                        addressFormLabelTwoValue = addressForm.labelTwoValue;
                    }
                    updateRegistration(1, addressFormLabelTwoValue);


                    if (addressFormLabelTwoValue != null) {
                        // read AddressForm.labelTwoValue.get()
                        addressFormLabelTwoValueGet = addressFormLabelTwoValue.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (addressForm != null) {
                        // read AddressForm.labelOneValue
                        addressFormLabelOneValue = addressForm.labelOneValue;
                    }
                    updateRegistration(2, addressFormLabelOneValue);


                    if (addressFormLabelOneValue != null) {
                        // read AddressForm.labelOneValue.get()
                        addressFormLabelOneValueGet = addressFormLabelOneValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (addressForm != null) {
                        // read AddressForm.secondValue
                        addressFormSecondValue = addressForm.secondValue;
                    }
                    updateRegistration(3, addressFormSecondValue);


                    if (addressFormSecondValue != null) {
                        // read AddressForm.secondValue.get()
                        addressFormSecondValueGet = addressFormSecondValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (addressForm != null) {
                        // read AddressForm.labelThreeValue
                        addressFormLabelThreeValue = addressForm.labelThreeValue;
                    }
                    updateRegistration(4, addressFormLabelThreeValue);


                    if (addressFormLabelThreeValue != null) {
                        // read AddressForm.labelThreeValue.get()
                        addressFormLabelThreeValueGet = addressFormLabelThreeValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, addressFormFirstValueGet);
        }
        // Runs only under 0x40, so the watchers are set on the first pass and on a full refresh,
        // not on each field or form change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.middleInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputTextListener);
        }
        // labelOneValue goes to fixedLabelStart and labelTwoValue to fixedLabelEnd; the bit
        // numbers follow slot order, not label order.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.fixedLabelStart, addressFormLabelOneValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.fixedLabelEnd, addressFormLabelTwoValueGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.middleInput, addressFormSecondValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // labelThreeValue is shown in prefixText whenever its bit, the form bit or the refresh
            // bit is set.
            TextViewBindingAdapter.setText(this.prefixText, addressFormLabelThreeValueGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressForm.firstValue
        flag 1 (0x2L): addressForm.labelTwoValue
        flag 2 (0x4L): addressForm.labelOneValue
        flag 3 (0x8L): addressForm.secondValue
        flag 4 (0x10L): addressForm.labelThreeValue
        flag 5 (0x20L): addressForm
        flag 6 (0x40L): null
    flag mapping end*/
}
