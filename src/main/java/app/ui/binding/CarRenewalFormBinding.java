/*
 * Binds an insurance renewal view model to a form layout with three text fields, a branch spinner,
 * two photo areas and a submit button. Each observable field of the model is registered under a
 * local id from 0 to 15, and a change to it sets the matching bit in mDirtyFlags. executeBindings
 * takes and clears those bits under a lock and pushes only the affected values into views. Text
 * edits flow back to the model through three InverseBindingListener fields, and five
 * PositionClickListener callbacks route taps into onPositionClick by number. Position 5 checks
 * every field, writes a message for each into the model, and when all pass builds a
 * CarRenewalRequest and enqueues it through the model's API client.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.data.model.requests.CarRenewalRequest;
import com.telriria.ui.base.edittext.EditText;

import app.support.outline.regex.RegexHelpers;
import app.network.callbacks.ApiClient;
import app.login.ApiService;
import app.login.BaseCallback;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.BindingAdaptersKt;
import app.filter.IndexListener;
import app.filter.binding.EditTextBindings;
import app.common.listener.ClickBindingAdapter;
import app.ui.result.show.InsuranceRenewalRequestViewModel;
import app.ui.result.show.RenewalSuccessCallback;

/**
 * Besides binding the layout, this class is the PositionClickHandler for its own five click
 * listeners, so all tap handling sits in onPositionClick.
 */
public class CarRenewalFormBinding extends CheckoutFormBinding implements PositionClickListener.PositionClickHandler {
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array.
     * mapBindings uses it to fill slots 17 to 19, which the constructor passes on as two
     * guidelines and a text view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback wraps this object with a fixed position number, so a tap calls onPositionClick
     * with that number; executeBindings decides which view gets which callback.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * Runs when the cardNumber field's text changes, through the adapter attached in
     * executeBindings, and copies that text into the model's subtitleText. A null model or null
     * field is skipped, so edits made before setVariable are not stored anywhere.
     */
    public InverseBindingListener chassisNumberWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String chassisNumber = EditTextBindings.getEditText(cardNumber);
            InsuranceRenewalRequestViewModel checkoutVM = CarRenewalFormBinding.this.checkoutState;
            if (checkoutVM != null && checkoutVM.subtitleText != null)
                checkoutVM.subtitleText.set(chassisNumber);
        }
    };

    /**
     * Same path for the expiry field, whose text goes to noteText, the value checked as a phone
     * number on submit.
     */
    public InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String phoneNumber = EditTextBindings.getEditText(expiry);
            InsuranceRenewalRequestViewModel checkoutVM = CarRenewalFormBinding.this.checkoutState;
            if (checkoutVM != null && checkoutVM.noteText != null)
                checkoutVM.noteText.set(phoneNumber);
        }
    };

    /**
     * Same path for the cvv field, whose text goes to titleText, the value checked as the full
     * name on submit.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String name = EditTextBindings.getEditText(cvv);
            InsuranceRenewalRequestViewModel checkoutVM = CarRenewalFormBinding.this.checkoutState;
            if (checkoutVM != null && checkoutVM.titleText != null) {
                checkoutVM.titleText.set(name);
            }
        }

    };
    /**
     * Root layout held in slot 0 of the bindings array; it has no expressions of its own, but its
     * tag is cleared like the others.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits 0 to 15 mark changes to the registered observables, bit 16 (0x10000) marks a new view
     * model and bit 17 (0x20000) marks a full rebind. After construction it is read and written
     * under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 17);
        sViewsWithIds.put(R.id.end, 18);
        sViewsWithIds.put(com.telriria.R.id.messageTextView, 19);

    }

    public CarRenewalFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for each index from 0 to 19 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CarRenewalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the superclass is the number of observable registration slots, matching
        // local ids 0 to 15 in onFieldChange.
        super(bindingComponent, root, 16, (com.telriria.ui.base.buttons.LoadingButton) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[18], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[10], (Spinner) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[17], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5]);
        // This value is replaced by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;

        // executeBindings calls mBindingComponent.getViewBindings() to wire clicks, so a component
        // must be present. This check makes a missing one fail at construction rather than at the
        // first bind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

        // Tags from the layout let mapBindings find each view; once the views are held in fields,
        // the tags are cleared.
        this.payButton.setTag(null);

        this.summaryRoot.setTag(null);

        this.itemsRoot.setTag(null);

        this.cardNumber.setTag(null);

        this.expiry.setTag(null);

        this.cvv.setTag(null);

        this.promoIcon.setTag(null);

        this.promoLabel.setTag(null);

        this.couponIcon.setTag(null);

        this.couponLabel.setTag(null);

        this.statusIcon.setTag(null);

        this.infoIcon.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.countrySpinner.setTag(null);

        this.totalLabel.setTag(null);

        this.taxLabel.setTag(null);

        this.shippingLabel.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // listeners

        mCallback3 = new PositionClickListener(this, 3);

        // The numbers 1 to 5 given to these listeners are the cases handled in onPositionClick.
        mCallback1 = new PositionClickListener(this, 1);

        mCallback4 = new PositionClickListener(this, 4);

        mCallback2 = new PositionClickListener(this, 2);

        mCallback5 = new PositionClickListener(this, 5);

        // Sets the full-rebind bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        // These defaults apply when the model or one of its fields is null: null text, false flags
        // and position 0.
        String checkoutStateNoteText = null;
        boolean checkoutStateIsLoading = false;
        boolean checkoutStateIsSubmitting = false;
        String checkoutStateFirstLabelText = null;
        String checkoutStateSecondLabelText = null;
        boolean checkoutStateIsFrontUploading = false;
        String checkoutStateThirdLabelText = null;
        boolean checkoutStateInProgress = false;
        boolean checkoutStateIsBackUploading = false;
        String checkoutStateSubtitleText = null;
        int checkoutStateSelectedBranchPosition = 0;
        ObservableArrayList<String> checkoutStateBranchNames = null;
        boolean checkoutStateHasFrontPhoto = false;
        boolean checkoutStateHasNoFrontPhoto = false;
        IndexListener checkoutStateBranchListener = null;
        boolean checkoutStateHasBackPhoto = false;
        boolean checkoutStateHasNoBackPhoto = false;
        String checkoutStateFourthLabelText = null;
        String checkoutStateTitleText = null;

        InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;
        // 0x3ffff covers bits 0 to 17. Each inner mask is one field's bit plus 0x30000, so a field
        // is re-read when it changed, when the model was replaced or on a full rebind. Example:
        // only noteText changed, so the flags are 0x1; 0x1 & 0x30001 is non-zero and that block
        // runs, while 0x1 & 0x30002 is zero and isLoading is left alone.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> noteText = null;
                if (checkoutState != null) {
                    noteText = checkoutState.noteText;
                }
                // updateRegistration runs even when noteText is null, so the listener in slot 0
                // moves to the new model's field, or is dropped when there is none.
                updateRegistration(0, noteText);
                if (noteText != null) {
                    checkoutStateNoteText = noteText.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableBoolean isLoading = null;
                if (checkoutState != null) {
                    isLoading = checkoutState.isLoading;
                }
                updateRegistration(1, isLoading);
                if (isLoading != null) {
                    checkoutStateIsLoading = isLoading.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableBoolean isSubmitting = null;
                if (checkoutState != null) {
                    isSubmitting = checkoutState.isSubmitting;
                }
                updateRegistration(2, isSubmitting);
                if (isSubmitting != null) {
                    checkoutStateIsSubmitting = isSubmitting.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> firstLabel = null;
                if (checkoutState != null) {
                    firstLabel = checkoutState.firstLabel;
                }
                updateRegistration(3, firstLabel);
                if (firstLabel != null) {
                    checkoutStateFirstLabelText = firstLabel.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> secondLabel = null;
                if (checkoutState != null) {
                    secondLabel = checkoutState.secondLabel;
                }
                updateRegistration(4, secondLabel);
                if (secondLabel != null) {
                    checkoutStateSecondLabelText = secondLabel.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean isFrontUploading = null;
                if (checkoutState != null) {
                    isFrontUploading = checkoutState.isFrontUploading;
                }
                updateRegistration(5, isFrontUploading);
                if (isFrontUploading != null) {
                    checkoutStateIsFrontUploading = isFrontUploading.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> thirdLabel = null;
                if (checkoutState != null) {
                    thirdLabel = checkoutState.thirdLabel;
                }
                updateRegistration(6, thirdLabel);
                if (thirdLabel != null) {
                    checkoutStateThirdLabelText = thirdLabel.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableBoolean inProgress = null;
                if (checkoutState != null) {
                    inProgress = checkoutState.inProgress;
                }
                updateRegistration(7, inProgress);
                if (inProgress != null) {
                    checkoutStateInProgress = inProgress.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableBoolean isBackUploading = null;
                if (checkoutState != null) {
                    isBackUploading = checkoutState.isBackUploading;
                }
                updateRegistration(8, isBackUploading);
                if (isBackUploading != null) {
                    checkoutStateIsBackUploading = isBackUploading.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> subtitleText = null;
                if (checkoutState != null) {
                    subtitleText = checkoutState.subtitleText;
                }
                updateRegistration(9, subtitleText);
                if (subtitleText != null) {
                    checkoutStateSubtitleText = subtitleText.get();
                }
            }
            // selectedBranchPosition and branchNames share one block because bindSpinnerItems
            // needs both. The mask 0x31400 holds bit 10 and bit 12, so a change to either one
            // re-reads both.
            if ((dirtyFlags & 0x31400L) != 0) {
                ObservableInt selectedBranchPosition = null;
                if (checkoutState != null) {
                    selectedBranchPosition = checkoutState.selectedBranchPosition;
                    checkoutStateBranchNames = checkoutState.branchNames;
                }
                updateRegistration(10, selectedBranchPosition);
                updateRegistration(12, checkoutStateBranchNames);
                if (selectedBranchPosition != null) {
                    checkoutStateSelectedBranchPosition = selectedBranchPosition.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<Boolean> hasFrontPhoto = null;
                if (checkoutState != null) {
                    hasFrontPhoto = checkoutState.hasFrontPhoto;
                }
                updateRegistration(11, hasFrontPhoto);
                // safeUnbox turns a null Boolean into false, so a missing or unset hasFrontPhoto
                // counts as no photo and its negation is true.
                checkoutStateHasFrontPhoto = ViewDataBinding.safeUnbox(hasFrontPhoto != null ? hasFrontPhoto.get() : null);
                checkoutStateHasNoFrontPhoto = ViewDataBinding.safeUnbox(Boolean.valueOf(!checkoutStateHasFrontPhoto));
            }
            // branchListener is a plain field, not an observable, so it is re-read only when the
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30000L) != 0 && checkoutState != null) {
                checkoutStateBranchListener = checkoutState.branchListener;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<Boolean> hasBackPhoto = null;
                if (checkoutState != null) {
                    hasBackPhoto = checkoutState.hasBackPhoto;
                }
                updateRegistration(13, hasBackPhoto);
                checkoutStateHasBackPhoto = ViewDataBinding.safeUnbox(hasBackPhoto != null ? hasBackPhoto.get() : null);
                checkoutStateHasNoBackPhoto = ViewDataBinding.safeUnbox(Boolean.valueOf(!checkoutStateHasBackPhoto));
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> fourthLabel = null;
                if (checkoutState != null) {
                    fourthLabel = checkoutState.fourthLabel;
                }
                updateRegistration(14, fourthLabel);
                if (fourthLabel != null) {
                    checkoutStateFourthLabelText = fourthLabel.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> titleText = null;
                if (checkoutState != null) {
                    titleText = checkoutState.titleText;
                }
                updateRegistration(15, titleText);
                if (titleText != null) {
                    checkoutStateTitleText = titleText.get();
                }
            }
        }

        // Listeners are attached only on a full rebind. payButton gets position 5, summaryRoot 3,
        // itemsRoot 1, statusIcon 4 and infoIcon 2, and each text field gets the watcher that
        // copies its text back to the model.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.payButton.setClickListener(this.mCallback5);
            this.mBindingComponent.getViewBindings().bindOnClick(this.summaryRoot, mCallback3);
            this.mBindingComponent.getViewBindings().bindOnClick(this.itemsRoot, mCallback1);
            EditTextBindings.setEditTextAttrChanged(this.cardNumber, chassisNumberWatcher);
            EditTextBindings.setEditTextAttrChanged(this.expiry, phoneNumberWatcher);
            EditTextBindings.setEditTextAttrChanged(this.cvv, nameWatcher);
            this.mBindingComponent.getViewBindings().bindOnClick(this.statusIcon, mCallback4);
            this.mBindingComponent.getViewBindings().bindOnClick(this.infoIcon, mCallback2);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The button shows its loading state while inProgress is set, which submit sets before
            // it enqueues the request.
            this.payButton.setIsLoading(checkoutStateInProgress);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Back-photo views switch as two groups. summaryRoot, promoIcon and promoLabel show
            // when there is no back photo, while statusIcon and totalLabel show when there is one.
            // Example: hasBackPhoto true gives hasNoBackPhoto false, which hides the first group.
            BindingAdaptersKt.setVisibleIf(this.summaryRoot, checkoutStateHasNoBackPhoto);
            BindingAdaptersKt.setVisibleIf(this.promoIcon, checkoutStateHasNoBackPhoto);
            BindingAdaptersKt.setVisibleIf(this.promoLabel, checkoutStateHasNoBackPhoto);
            BindingAdaptersKt.setVisibleIf(this.statusIcon, checkoutStateHasBackPhoto);
            BindingAdaptersKt.setVisibleIf(this.totalLabel, checkoutStateHasBackPhoto);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Front-photo views follow the same pattern: itemsRoot, couponIcon and couponLabel
            // show without a photo, and infoIcon and taxLabel show with one.
            BindingAdaptersKt.setVisibleIf(this.itemsRoot, checkoutStateHasNoFrontPhoto);
            BindingAdaptersKt.setVisibleIf(this.couponIcon, checkoutStateHasNoFrontPhoto);
            BindingAdaptersKt.setVisibleIf(this.couponLabel, checkoutStateHasNoFrontPhoto);
            BindingAdaptersKt.setVisibleIf(this.infoIcon, checkoutStateHasFrontPhoto);
            BindingAdaptersKt.setVisibleIf(this.taxLabel, checkoutStateHasFrontPhoto);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // Each text field takes three values: its text, a success flag and a message.
            // cardNumber uses subtitleText, isBackUploading and secondLabel.
            EditTextBindings.setEditText(this.cardNumber, checkoutStateSubtitleText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            EditTextBindings.setIsSuccess(this.cardNumber, checkoutStateIsBackUploading);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            EditTextBindings.setMessage(this.cardNumber, checkoutStateSecondLabelText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // expiry uses noteText, isSubmitting and thirdLabel.
            EditTextBindings.setEditText(this.expiry, checkoutStateNoteText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            EditTextBindings.setIsSuccess(this.expiry, checkoutStateIsSubmitting);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            EditTextBindings.setMessage(this.expiry, checkoutStateThirdLabelText);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // cvv uses titleText, isFrontUploading and firstLabel.
            EditTextBindings.setEditText(this.cvv, checkoutStateTitleText);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            EditTextBindings.setIsSuccess(this.cvv, checkoutStateIsFrontUploading);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            EditTextBindings.setMessage(this.cvv, checkoutStateFirstLabelText);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The spinner listener is set before the items and selection are bound further down.
            BindingAdaptersKt.bindSpinnerListener(this.countrySpinner, checkoutStateBranchListener);
        }
        if ((dirtyFlags & 0x31400L) != 0) {
            // The branch names and the selected position are passed in one call.
            BindingAdaptersKt.bindSpinnerItems(this.countrySpinner, checkoutStateBranchNames, false, checkoutStateSelectedBranchPosition, false);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // shippingLabel is visible only while isLoading is true, which submit sets when no
            // branch is chosen. Its text is fourthLabel, the branch error message.
            BindingAdaptersKt.setVisibleIf(this.shippingLabel, checkoutStateIsLoading);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.shippingLabel, checkoutStateFourthLabelText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending bits are replaced by the full-rebind bit,
            // but every mask in executeBindings includes that bit, so all values are re-read
            // anyway.
            this.mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, including after invalidateAll or
            // setVariable and until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.checkoutState = (InsuranceRenewalRequestViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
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
        switch (localFieldId) {
            case 0:
                return onChangeCheckoutStateNoteText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCheckoutStateIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCheckoutStateIsSubmitting((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCheckoutStateFirstLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCheckoutStateSecondLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCheckoutStateIsFrontUploading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCheckoutStateThirdLabel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCheckoutStateInProgress((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeCheckoutStateIsBackUploading((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeCheckoutStateSubtitleText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCheckoutStateSelectedBranchPosition((ObservableInt) object, fieldId);
            case 11:
                return onChangeCheckoutStateHasFrontPhoto((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeCheckoutStateBranchNames((ObservableArrayList<String>) object, fieldId);
            case 13:
                return onChangeCheckoutStateHasBackPhoto((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangeCheckoutStateFourthLabel((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeCheckoutStateTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the field dirty, here bit 0. Returning true tells
     * the base class that a rebind is needed.
     */
    private boolean onChangeCheckoutStateNoteText(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2), which the isLoading and shippingLabel blocks test.
     */
    private boolean onChangeCheckoutStateIsLoading(ObservableBoolean fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateIsSubmitting(ObservableBoolean fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateFirstLabel(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateSecondLabel(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateIsFrontUploading(ObservableBoolean fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateThirdLabel(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7 (0x80), which drives the pay button's loading state.
     */
    private boolean onChangeCheckoutStateInProgress(ObservableBoolean fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateIsBackUploading(ObservableBoolean fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateSubtitleText(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10 (0x400), one of the two bits of the spinner items block.
     */
    private boolean onChangeCheckoutStateSelectedBranchPosition(ObservableInt fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateHasFrontPhoto(ObservableField<Boolean> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12 (0x1000), the other bit of the spinner items block.
     */
    private boolean onChangeCheckoutStateBranchNames(ObservableArrayList<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateHasBackPhoto(ObservableField<Boolean> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateFourthLabel(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutStateTitleText(ObservableField<String> fieldref, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View v) {
        switch (position) {

            // Tap on itemsRoot, which shows only without a front photo: asks the model to pick a
            // photo with the arguments 0 and 1.
            case 1: {
                InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;

                if (checkoutState != null) {
                    checkoutState.selectPhoto(0, 1);
                }
                break;
            }

            // Tap on infoIcon, which shows only with a front photo: drops the stored image data
            // and sets hasFrontPhoto to false. Through bit 11 this switches the front-photo views
            // back.
            case 2: {
                InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;

                if (checkoutState != null) {
                    checkoutState.frontPhotoBase64 = null;
                    checkoutState.hasFrontPhoto.set(false);
                }
                break;
            }

            // Tap on summaryRoot: the same photo request with 2 and 3, for the back side.
            case 3: {
                InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;

                if (checkoutState != null) {
                    checkoutState.selectPhoto(2, 3);
                }
                break;
            }

            // Tap on statusIcon: clears the back photo the same way, through hasBackPhoto and bit
            // 13.
            case 4: {
                InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;

                if (checkoutState != null) {
                    checkoutState.backPhotoBase64 = null;
                    checkoutState.hasBackPhoto.set(false);                }
                break;
            }

            case 5: {
                // validate the form and send the renewal request
                InsuranceRenewalRequestViewModel checkoutState = CarRenewalFormBinding.this.checkoutState;

                if (checkoutState != null) {

                    // Returns while a request is running, so repeated taps on the button do not
                    // send a second request.
                    if (checkoutState.inProgress.get()) return;

                    // The success flags are reset first. Each is set again below only for a field
                    // that passes and already had a message showing.
                    checkoutState.isFrontUploading.set(false);
                    checkoutState.isBackUploading.set(false);
                    checkoutState.isSubmitting.set(false);

                    // This text is written into the message slot of a field that passes.
                    String error = checkoutState.getString(R.string.valid);
                    // Every check below runs even after one fails, so a single tap updates all the
                    // messages at once.
                    boolean isValid = true;

                    // The name fails when it is empty, shorter than 6 characters, or matches
                    // neither pattern. The first pattern is a Latin letter followed by 2 to 19
                    // letters or spaces; the second has the same shape over other character
                    // ranges. Example: "Jo Smith" has 8 characters and matches the first pattern,
                    // so it passes.
                    if (TextUtils.isEmpty(checkoutState.titleText.get()) || checkoutState.titleText.get().length() < 6
                            || RegexHelpers.boolValue(!(RegexHelpers.checkedMatches(checkoutState.titleText.get(), "name", "^[A-Za-z][A-Za-z ]{2,19}$", checkoutState.titleText.get())
                            || RegexHelpers.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$", checkoutState.titleText.get())))) {
                        // The message takes the first reason that fails. "Ann" is not empty but
                        // has 3 characters, so it gets name_too_short; "John 5mith" has 10
                        // characters but contains a digit, so it gets name_invalid. The chosen
                        // string is formatted with the full name label.
                        int resId = TextUtils.isEmpty(checkoutState.titleText.get()) ? R.string.field_required : (checkoutState.titleText.get().length() < 6) ? R.string.name_too_short : R.string.name_invalid;
                        checkoutState.firstLabel.set(checkoutState.getLocalizedResources().getString(resId, checkoutState.getString(R.string.full_name_label)));
                        isValid = false;
                    } else {
                        // A passing field changes its message only if one is showing:
                        // isFrontUploading turns on the cvv success state, and the message becomes
                        // the valid text. A field that was never flagged is left as it is.
                        if (!TextUtils.isEmpty(checkoutState.firstLabel.get())) {
                            checkoutState.isFrontUploading.set(true);
                            checkoutState.firstLabel.set(error);
                        }
                    }
                    // The phone must be 8 to 15 digits from a single digit set, with an optional
                    // leading plus. Example: "+12345678901" has 11 digits and passes; "12345" has
                    // 5 and gets phone_invalid.
                    if (TextUtils.isEmpty(checkoutState.noteText.get())
                            || RegexHelpers.boolValue(!(RegexHelpers.matches("^[+]?[0-9]{8,15}$", checkoutState.noteText.get().toString()) || RegexHelpers.matches("^[+]?[\\u0660-\\u0669]{8,15}$", checkoutState.noteText.get().toString())))) {
                        int resId = TextUtils.isEmpty(checkoutState.noteText.get()) ? R.string.field_required : R.string.phone_invalid;
                        checkoutState.thirdLabel.set(checkoutState.getLocalizedResources().getString(resId, checkoutState.getString(R.string.phone_label)));
                        isValid = false;
                    } else if (!TextUtils.isEmpty(checkoutState.thirdLabel.get())) {
                        checkoutState.isSubmitting.set(true);
                        checkoutState.thirdLabel.set(error);

                    }
                    // The chassis number must match an optional plus followed by 5 to 20 letters,
                    // digits, underscores and the other listed characters.
                    if (TextUtils.isEmpty(checkoutState.subtitleText.get()) || RegexHelpers.boolValue(!RegexHelpers.checkedMatches(checkoutState.subtitleText.get(), "chassisNumber", "^[+]?[_A-Za-z0-9-+]{5,20}$", checkoutState.subtitleText.get()))) {
                        // The message picks its reason by length. "AB#12" fails the pattern and
                        // has 5 characters, under 14, so it gets chassis_too_short; a 16-character
                        // value containing "#" gets chassis_invalid.
                        int resId = TextUtils.isEmpty(checkoutState.subtitleText.get()) ? R.string.field_required : (checkoutState.subtitleText.get().length() < 14) ? R.string.chassis_too_short : R.string.chassis_invalid;
                        checkoutState.secondLabel.set(checkoutState.getLocalizedResources().getString(resId, checkoutState.getString(R.string.chassis_number_label)));
                        isValid = false;
                    } else {
                        if (!TextUtils.isEmpty(checkoutState.secondLabel.get())) {
                            checkoutState.isBackUploading.set(true);
                            checkoutState.secondLabel.set(error);
                        }
                    }
                    // Position 0 or below counts as no branch chosen. isLoading makes
                    // shippingLabel show the error text; when a branch is chosen, the label is
                    // hidden and its text cleared.
                    if (checkoutState.selectedBranchPosition.get() <= 0) {
                        checkoutState.isLoading.set(true);
                        checkoutState.fourthLabel.set(checkoutState.getString(R.string.select_branch_error));
                        isValid = false;
                    } else {
                        checkoutState.isLoading.set(false);
                        checkoutState.fourthLabel.set("");
                    }
                    // Both photos must be present as non-empty strings. This check has no field
                    // message; it shows one combined message through the navigator, when one is
                    // set.
                    if (checkoutState.frontPhotoBase64 == null || checkoutState.frontPhotoBase64.isEmpty() || checkoutState.backPhotoBase64 == null || checkoutState.backPhotoBase64.isEmpty()) {
                        String message = checkoutState.getString(R.string.upload_both_photos);
                        if (checkoutState.navigator != null)
                            checkoutState.navigator.showMessage(message);
                        isValid = false;
                    }
                    // A request is built and sent only when every check above passed.
                    if (isValid) {
                        // Set before sending, so the button shows loading and the guard above
                        // blocks further taps.
                        checkoutState.inProgress.set(true);
                        // The arguments are name, phone, chassis number, both photos, four nulls
                        // and the branch id, which is read from branches at selectedBranchIndex
                        // minus one.
                        CarRenewalRequest carRenewalRequest = new CarRenewalRequest(
                                checkoutState.titleText.get(),
                                checkoutState.noteText.get(),
                                checkoutState.subtitleText.get(),
                                checkoutState.frontPhotoBase64,
                                checkoutState.backPhotoBase64,
                                null,
                                null,
                                null,
                                null,
                                checkoutState.branches.get(checkoutState.selectedBranchIndex - 1).getId());

                        // The response goes into a LiveData built for the model's lifecycle owner
                        // with a RenewalSuccessCallback. BaseCallback feeds that LiveData and is
                        // passed to enqueue along with the renewal call.
                        ApiClient repository = checkoutState.getApiClient();
                        LifecycleOwner lifecycleOwner = checkoutState.getLifecycleOwner();
                        RenewalSuccessCallback successCallback = new RenewalSuccessCallback(checkoutState);
                        ApiService apiClient = repository.apiService;
                        MutableLiveData responseData = repository.createLiveData(lifecycleOwner, successCallback);
                        BaseCallback callback = new BaseCallback(responseData);
                        apiClient.enqueue(apiClient.requestCarRenewalInsurance(carRenewalRequest), callback);
                    }
                }
            }

        }
    }

}
