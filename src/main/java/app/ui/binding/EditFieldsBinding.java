/*
 * Binds a CreditCardItem to a card-entry layout. The item's label and subtitle go into two
 * EditText inputs and its cardId goes into a text view. Text typed into the two inputs flows back
 * into label and subtitle. setVariable and the field-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the fields whose bits are set and pushes them to the views. The two InverseBindingListener
 * fields are attached to the inputs' text watchers only on a full pass, which closes the two-way
 * loop.
 */
package app.ui.binding;

import androidx.databinding.library.baseAdapters.BR;
import com.telriria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.brands.adapter.CreditCardItem;

public class EditFieldsBinding extends InputFieldBinding  {

    /**
     * Maps layout ids with no binding expression to their slots, so mapBindings fills slots 4 to 7
     * by id, while slots 0 to 3 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.barrierTop, 5);
        sViewsWithIds.put(R.id.cardHint, 6);
        sViewsWithIds.put(R.id.dateHint, 7);
    }
    /**
     * Root layout of the bound view, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Attached to secondInput. It copies that view's text into formModel.secondValue, the same
     * field that executeBindings writes into secondInput. It does nothing while formModel or
     * secondValue is null.
     */
    public InverseBindingListener firstFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of formModel.secondValue
            //         is formModel.secondValue.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(EditFieldsBinding.this.secondInput);
            // formModel
            CreditCardItem formModel = mFormModel;
            // formModel.secondValue
            ObservableField<String> formModelSecondValue = null;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.secondValue != null
            boolean formModelSecondValueJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                // Text typed into secondInput goes to subtitle, the field executeBindings shows
                // there. The change notice sets bit 0x2, and the rebind writes the same text back,
                // which TextViewBindingAdapter.setText skips when the text is unchanged, so the
                // loop stops.
                formModelSecondValue = formModel.subtitle;

                formModelSecondValueJavaLangObjectNull = (formModelSecondValue) != (null);
                if (formModelSecondValueJavaLangObjectNull) {




                    formModelSecondValue.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to firstInput. It copies that view's text into formModel.firstValue, the field
     * that executeBindings writes into firstInput. It does nothing while either is null.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of formModel.firstValue
            //         is formModel.firstValue.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(EditFieldsBinding.this.firstInput);
            // formModel
            CreditCardItem formModel = mFormModel;
            // formModel.firstValue
            ObservableField<String> formModelFirstValue = null;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.firstValue != null
            boolean formModelFirstValueJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                // Text typed into firstInput lands in label, whose change notice sets bit 0x1 and
                // is echoed back to firstInput in the same way.
                formModelFirstValue = formModel.label;

                formModelFirstValueJavaLangObjectNull = (formModelFirstValue) != (null);
                if (formModelFirstValueJavaLangObjectNull) {




                    formModelFirstValue.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public EditFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns an 8-slot array of views, which the
        // private constructor hands to InputFieldBinding in a fixed slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EditFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this class watches, matching local ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were needed only to locate these views during mapBindings, so they are reset to
        // null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.secondInput.setTag(null);
        this.firstInput.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings fills all three views and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that attaches the watchers, and it is part of every mask tested
            // in executeBindings (0x19, 0x1a, 0x1c, 0x10), so a full pass rereads all three
            // fields.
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
        // Only variable id 35 is accepted; any other id returns false so the caller knows it was
        // not taken. A new item sets 0x8, which is in masks 0x19, 0x1a and 0x1c, so all three
        // fields are reread, but the watchers are not reattached.
        if (35 == variableId) {
            this.mFormModel = (CreditCardItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Tells observers of this binding's own bindable property that the item was replaced.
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is label, 1
        // subtitle, 2 cardId. A true result makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelFirstValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFormModelSecondValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFormModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelFirstValue(ObservableField<String> FormModelFirstValue, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the field;
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelSecondValue(ObservableField<String> FormModelSecondValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelLabel(ObservableField<String> FormModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while the views are being updated sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formModelFirstValueGet = null;
        String formModelSecondValueGet = null;
        CreditCardItem formModel = mFormModel;
        String formModelLabelGet = null;
        ObservableField<String> formModelFirstValue = null;
        ObservableField<String> formModelSecondValue = null;
        ObservableField<String> formModelLabel = null;

        // Each nested check rereads one field. For example, bit 0x1 alone (label changed) passes
        // 0x19 but not 0x1a or 0x1c, so only firstInput is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                if (formModel != null) {
                    // read formModel.firstValue
                    formModelFirstValue = formModel.label;
                }
                // updateRegistration moves the slot-0 listener onto the current field and drops it
                // when the field is null. A null item or label leaves the value null for
                // firstInput.
                updateRegistration(0, formModelFirstValue);


                if (formModelFirstValue != null) {
                    // read formModel.firstValue.get()
                    formModelFirstValueGet = formModelFirstValue.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (formModel != null) {
                    // read formModel.secondValue
                    formModelSecondValue = formModel.subtitle;
                }
                updateRegistration(1, formModelSecondValue);


                if (formModelSecondValue != null) {
                    // read formModel.secondValue.get()
                    formModelSecondValueGet = formModelSecondValue.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (formModel != null) {
                    // read formModel.label
                    formModelLabel = formModel.cardId;
                }
                updateRegistration(2, formModelLabel);


                if (formModelLabel != null) {
                    // read formModel.label.get()
                    formModelLabelGet = formModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, formModelSecondValueGet);
        }
        // The watchers are set only on a full pass; a new item does not need them again, because
        // the listeners read mFormModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondFieldListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On a full pass this runs after the watchers are attached, so a change to
            // firstInput's text here is also reported through secondFieldListener into label.
            TextViewBindingAdapter.setText(this.firstInput, formModelFirstValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.labelView, formModelLabelGet);
        }
    }
    /**
     * Bits: 0x1 label, 0x2 subtitle, 0x4 cardId, 0x8 item replaced, 0x10 full pass. The all-ones
     * start value is replaced in the constructor, because field initializers run after super() and
     * before invalidateAll sets 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
