/*
 * Binds one insurance renewal row: four string ObservableFields on a RenewalItem fill four text
 * views, and the status of its insuranceItem picks the background tint of the fourth view. The
 * observables own bits 0x1 to 0x8 of mDirtyFlags, setting the model owns 0x20 and invalidateAll
 * owns 0x40. Field callbacks only set bits; executeBindings takes them, re-registers listeners on
 * the observables it reads and updates only the matching views. The status comes from a getter
 * rather than an observable, so the tint is recomputed only when the model is set or everything is
 * invalidated.
 */
package app.ui.binding;


import com.telriria.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.Orientation;
import app.insurance.renewal.RenewalItem;

import com.telriria.data.model.CarInsuranceRenewal;

public class RenewalItemBindingImpl extends TextPanelBinding {

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x40, which every
     * mask in executeBindings contains. In the shown code it is only read or written under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RenewalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the ConstraintLayout root, and slots 1 to 4 are the text views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private RenewalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Id 2 returns true even though nothing is stored, and it sets no flag and requests no
        // rebind.
        if (2 == variableId) {
            // the value is only type-checked, not stored
            Orientation orientation = (Orientation) variable;
        }
        else if (35 == variableId) {
            // Marks 0x20, which every mask in executeBindings includes, so all four texts and the
            // tint are recomputed from the new model.
            this.model = (RenewalItem) variable;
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
        // Slots match the updateRegistration calls: 0 chassisNo, 1 statusText, 2 price, 3 name.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChassisNo((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStatusText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPrice((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChassisNo(ObservableField<java.lang.String> ModelChassisNo, int fieldId) {
        // ObservableField.set() notifies with fieldId 0, so only that id marks the field dirty.
        // Returning true lets the library schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusText(ObservableField<java.lang.String> ModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(ObservableField<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Bits above 0x40 are later added only to this
        // local copy to steer the status cascade and are never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> modelChassisNo = null;
        java.lang.String modelChassisNoGet = null;
        boolean isStatusOne = false;
        java.lang.String modelPriceGet = null;
        java.lang.String modelNameGet = null;
        ObservableField<java.lang.String> modelStatusText = null;
        RenewalItem model = RenewalItemBindingImpl.this.model;
        java.lang.String modelStatusTextGet = null;
        java.lang.String modelStatus = null;
        boolean isStatusTwo = false;
        int fourthTextTint = 0;
        ObservableField<java.lang.String> modelPrice = null;
        ObservableField<java.lang.String> modelName = null;
        CarInsuranceRenewal modelInsuranceItem = null;

        // Each observable block runs when its own bit or 0x60 (model or invalidate) is set.
        // Example: a price change alone gives 0x4, which matches only 0x64 among the inner masks,
        // so only price is read and only thirdText is set.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.chassisNo
                            modelChassisNo = model.chassisNo;
                        }
                        updateRegistration(0, modelChassisNo);


                        if (modelChassisNo != null) {
                            // read model.chassisNo.get()
                            modelChassisNoGet = modelChassisNo.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (model != null) {
                            // read model.statusText
                            modelStatusText = model.statusText;
                        }
                        updateRegistration(1, modelStatusText);


                        if (modelStatusText != null) {
                            // read model.statusText.get()
                            modelStatusTextGet = modelStatusText.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (model != null) {
                            // read model.price
                            modelPrice = model.price;
                        }
                        updateRegistration(2, modelPrice);


                        if (modelPrice != null) {
                            // read model.price.get()
                            modelPriceGet = modelPrice.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (model != null) {
                            // read model.name
                            modelName = model.name;
                        }
                        updateRegistration(3, modelName);


                        if (modelName != null) {
                            // read model.name.get()
                            modelNameGet = modelName.get();
                        }
                }
            // Tint cascade: status "1" sets local bit 0x100, and anything else sets 0x80. Under
            // 0x80 the status is tested for "2"; if that fails, 0x800 is set and it is tested for
            // "3". A null model, insuranceItem or status leaves every test false and ends at
            // status_default.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (model != null) {
                            // read model.insuranceItem
                            modelInsuranceItem = model.insuranceItem;
                        }


                        if (modelInsuranceItem != null) {
                            // read model.insuranceItem.status
                            modelStatus = modelInsuranceItem.getStatus();
                        }


                        if (modelStatus != null) {
                            // read ("1").equals(model.insuranceItem.status)
                            isStatusOne = ("1").equals(modelStatus);
                        }
                if((dirtyFlags & 0x60L) != 0) {
                    if(isStatusOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Entered only when the status was not "1". insuranceItem and its status are read again
        // here before the "2" test.
        if ((dirtyFlags & 0x80L) != 0) {



                if (model != null) {
                    // read model.insuranceItem
                    modelInsuranceItem = model.insuranceItem;
                }


                if (modelInsuranceItem != null) {
                    // read model.insuranceItem.status
                    modelStatus = modelInsuranceItem.getStatus();
                }


                if (modelStatus != null) {
                    // read ("2").equals(model.insuranceItem.status)
                    isStatusTwo = ("2").equals(modelStatus);
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(isStatusTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                boolean isStatusThree = false;
                if (modelStatus != null) {
                    // read ("3").equals(model.insuranceItem.status)
                    isStatusThree = ("3").equals(modelStatus);
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(isStatusThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: status "3" fails the "1" and "2" tests, arrives here with isStatusThree
                // true and gets status_3_color. Status "4" gets status_default.
                fourthTextTint = ((isStatusThree) ? (getColorFromResource(fourthText, R.color.status_3_color)) : (getColorFromResource(fourthText, R.color.status_default)));
        }

        // The assignments run in reverse order of the tests, so the earliest matching status wins.
        // For "2" this takes status_2_tint. When 0x80 was never set (status "1"), the else branch
        // resets the tint to 0 before the next step replaces it.
        if ((dirtyFlags & 0x80L) != 0) {

                fourthTextTint = ((isStatusTwo) ? (getColorFromResource(fourthText, R.color.status_2_tint)) : (fourthTextTint));
        }
        else {
                fourthTextTint = 0;
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // Final step: for status "1" this replaces the 0 from the else branch with
                // status_1_tint. Every other status keeps the earlier result.
                fourthTextTint = ((isStatusOne) ? (getColorFromResource(fourthText, R.color.status_1_tint)) : (fourthTextTint));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The mapping is chassisNo to firstText, name to secondText, price to thirdText and
            // statusText to fourthText.
            TextViewBindingAdapter.setText(this.firstText, modelChassisNoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, modelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, modelPriceGet);
        }
        // The tint is applied only when the model is set or everything is invalidated. A
        // statusText change alone updates the text of fourthText but not its colour.
        if ((dirtyFlags & 0x60L) != 0) {
            // background tint lists need API 21

            if (getBuildSdkInt() >= 21) {
                this.fourthText.setBackgroundTintList(Converters.convertColorToColorStateList(fourthTextTint));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.fourthText, modelStatusTextGet);
        }
    }
}
