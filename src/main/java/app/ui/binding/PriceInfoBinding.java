/*
 * Shows a BranchItem2, passed in as variable id 35, on a card. The branch's address goes into
 * titleText, its phone number into subtitleText and its name into priceText. subtitleText and
 * countText are shown or hidden together depending on the phone number. Each of the three
 * observable fields has its own dirty bit and listener slot, numbered 0 to 2. setVariable sets bit
 * 3 and invalidateAll sets bit 4, and both bits fall inside every per-field mask, so either one
 * refreshes all three texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.branches.BranchItem2;
import app.ui.binding2.BindingAdaptersKt;

public class PriceInfoBinding extends ItemCardBinding5  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. Listing them with slots 5 to 7 makes
        // mapBindings place them in the bindings array too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telriria.R.id.dividerView, 5);
        sViewsWithIds.put(com.telriria.R.id.rightIcon, 6);
        sViewsWithIds.put(com.telriria.R.id.spaceView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PriceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the four bound text views at 1 to 4, and the
        // id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PriceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched fields. Slot 6 (rightIcon) is passed as the ImageView and
        // slot 7 (spaceView) as the plain View, following sViewsWithIds.
        super(bindingComponent, root, 3, (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 sits in 0x19, 0x1a and 0x1c, so every text and both visibility flags are
                // recomputed.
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
        if (35 == variableId) {
            this.productInfo = (BranchItem2) variable;
            synchronized(this) {
                // Bit 3 is also in all three masks, so swapping the branch rewrites every bound
                // view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings for name,
        // phone number and address.
        switch (localFieldId) {
            case 0 :
                return onChangeBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBranchPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBranchAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBranchName(androidx.databinding.ObservableField<java.lang.String> BranchName, int fieldId) {
        // Only whole-object notifications mark a field dirty; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBranchPhoneNumber(androidx.databinding.ObservableField<java.lang.String> BranchPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBranchAddress(androidx.databinding.ObservableField<java.lang.String> BranchAddress, int fieldId) {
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
            // Copying and clearing the flags under the lock means a field change that arrives
            // mid-pass sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String branchPhoneNumber = null;
        boolean branchPhoneNumberEmpty1 = false;
        java.lang.String branchAddress = null;
        java.lang.String branchName = null;
        BranchItem2 branch = this.productInfo;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. If only the phone number changed (0x2), then 0x2 & 0x19 is
            // 0, so the name is not re-read and priceText is left as is.
            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> branchName1 = null;
                    if (PriceInfoBinding.this.productInfo != null) {
                        // read branch.name
                        branchName1 = PriceInfoBinding.this.productInfo.name;
                    }
                    // Re-registration moves the slot-0 listener to the current branch's name
                    // field, or clears it when there is no branch.
                    updateRegistration(0, branchName1);


                    if (branchName1 != null) {
                        // read branch.name.get()
                        branchName = branchName1.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4, for a phone-number change, a new branch or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> branchPhoneNumber1 = null;
                    if (PriceInfoBinding.this.productInfo != null) {
                        // read branch.phoneNumber
                        branchPhoneNumber1 = PriceInfoBinding.this.productInfo.phoneNumber;
                    }
                    updateRegistration(1, branchPhoneNumber1);


                    // The visibility flag is false only for a non-null phone number with no
                    // characters. A null number gives !false, which is true, so both views stay
                    // visible with null text.
                    if (branchPhoneNumber1 != null) {
                        // read branch.phoneNumber.get()
                        branchPhoneNumber = branchPhoneNumber1.get();
                    }


                    // read !branch.phoneNumber.get().empty
                    branchPhoneNumberEmpty1 = !((branchPhoneNumber != null) ? branchPhoneNumber.isEmpty() : false);
            }
            // 0x1c is bits 2, 3 and 4; the address drives the title line.
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> branchAddress1 = null;
                    if (PriceInfoBinding.this.productInfo != null) {
                        // read branch.address
                        branchAddress1 = PriceInfoBinding.this.productInfo.address;
                    }
                    updateRegistration(2, branchAddress1);


                    if (branchAddress1 != null) {
                        // read branch.address.get()
                        branchAddress = branchAddress1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The address, not the name, is written to titleText.
            TextViewBindingAdapter.setText(this.titleText, branchAddress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, branchPhoneNumber);
            // subtitleText and countText share one flag, so they appear and disappear together.
            BindingAdaptersKt.setVisibleIf(this.subtitleText, branchPhoneNumberEmpty1);
            BindingAdaptersKt.setVisibleIf(this.countText, branchPhoneNumberEmpty1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The branch name is written to priceText.
            TextViewBindingAdapter.setText(this.priceText, branchName);
        }
    }
    /**
     * Starts all-ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch.name
        flag 1 (0x2L): branch.phoneNumber
        flag 2 (0x4L): branch.address
        flag 3 (0x8L): branch
        flag 4 (0x10L): null
    flag mapping end*/
}
