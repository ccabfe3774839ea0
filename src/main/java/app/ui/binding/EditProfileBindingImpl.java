/*
 * Connects the edit-profile screen's inputs, radio buttons, spinners and avatar to an
 * EditProfileViewModel, and runs the form's validation and profile submission when the submit
 * button is clicked. When a view-model observable changes, onFieldChange sets that observable's
 * bit in mDirtyFlags and asks for a rebind; executeBindings then snapshots the bits, re-reads only
 * the affected observables and pushes them into the views. The submit click validates first name,
 * last name, email and phone, writes messages and success flags back into the view model so the
 * next binding pass shows them, and only when all four pass builds a User and enqueues the update
 * request. Nothing but listener wiring happens until setVariable supplies the view model, and
 * every click handler reads mViewModel at click time rather than at binding time.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.data.model.User;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.support.outline.regex.RegexHelpers;
import app.network.callbacks.ApiClient;
import app.network.callbacks.UserCallback;
import app.login.ApiService;
import app.di.resources.LocalizedResources;
import app.ui.listener.PositionClickListener;
import app.common.listener.ClickBindingAdapter;
import app.filter.Navigator;
import app.filter.IndexListener;
import app.filter.binding.EditTextBindings;
import app.profile.edit.BirthDatePickerListener;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit.ProfileUpdateCallback;
import app.ui.binding2.BindingAdaptersKt;
import app.util.PhoneFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Binds the edit-profile layout to EditProfileViewModel. View model observables drive the views
 * through dirty bits, and text inputs write back through inverse listeners. All six click
 * listeners route to onPositionClick by source id.
 */
public class EditProfileBindingImpl extends EditProfileBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Maps ids of views that take no bound expression to their slots in the bindings array; slots
     * 16 to 23 are the ones the private constructor casts to Guideline, TextInputLayout,
     * RadioGroup and TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 16);
        sViewsWithIds.put(R.id.end, 17);
        sViewsWithIds.put(R.id.title_block, 18);
        sViewsWithIds.put(R.id.address_helper_view, 19);
        sViewsWithIds.put(R.id.fem_helper_view, 20);
        sViewsWithIds.put(R.id.gender_layout, 21);
        sViewsWithIds.put(R.id.icon_mid_border, 22);
        sViewsWithIds.put(R.id.icon_top_border, 23);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Birth-date text field from slot 8; it shows viewModel.birthDate and its click opens the date
     * picker through source id 3.
     */
    @NonNull
    public final TextInputEditText mboundView2;
    /**
     * Each mCallbackN is a PositionClickListener carrying source id N, which onPositionClick
     * switches on; 6 is the submit button.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit k for k from 0 to 27 marks observable slot k as changed, 0x10000000 marks a new view
     * model and 0x20000000 marks a full rebind. Starting at -1 makes hasPendingBindings true until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Writes the address input's text into viewModel.address whenever the text changes; with no
     * view model, or a null address field, the edit is simply dropped.
     */
    public InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the view at event time, so the view model receives exactly
            // what the user typed.
            String addressInputVal = EditTextBindings.getEditText(addressInput);
            // mViewModel is read on each change, so a view model swapped in later by setVariable
            // still receives edits through the listener attached once.
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                // Setting the field notifies its listener, which sets dirty bit 0x800 and
                // schedules setEditText on the same input.
                androidx.databinding.ObservableField<String> address = viewModel.address;
                if (((address != null))) {
                    address.set(addressInputVal);
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for lastNameInput into viewModel.lastName (slot 10,
     * bit 0x400).
     */
    public InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameInputVal = EditTextBindings.getEditText(lastNameInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableField<String> lastName = viewModel.lastName;
                if (((lastName != null))) {
                    lastName.set(lastNameInputVal);
                }
            }
        }
    };
    /**
     * Same write-back for emailInput into viewModel.email (slot 13, bit 0x2000).
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputVal = EditTextBindings.getEditText(emailInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableField<String> userMail = viewModel.email;
                if (((userMail != null))) {
                    userMail.set(emailInputVal);
                }
            }
        }
    };
    /**
     * Same write-back for phoneInput into viewModel.phone (slot 20, bit 0x100000); the value is
     * stored unformatted and PhoneFormatter is applied only at submit.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputVal = EditTextBindings.getEditText(phoneInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableField<String> phone = viewModel.phone;
                if (((phone != null))) {
                    phone.set(phoneInputVal);
                }
            }
        }
    };
    /**
     * Same write-back for nameInput into viewModel.firstName (slot 12, bit 0x1000).
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputVal = EditTextBindings.getEditText(nameInput);
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableField<String> firstName = viewModel.firstName;
                if (((firstName != null))) {
                    firstName.set(nameInputVal);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills 24 slots: tagged bound views plus
     * the ids listed in sViewsWithIds.
     */
    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the parent; a layout whose views differ
     * from these casts fails here with ClassCastException.
     */
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of observable slots this binding tracks, matching localFieldId 0 to 27
        // in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 28
            , (LoadingButton) bindings[15]
            , (Guideline) bindings[17]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[21]
            , (Spinner) bindings[13]
            , (Spinner) bindings[11]
            , (Guideline) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        // executeBindings calls mBindingComponent.getViewBindings() for the click bindings, so a
        // binding component must be present before any binding pass runs.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clearing the tags removes the binding markers the layout left on the views once
        // mapBindings has used them.
        this.submitButton.setTag(null);
        this.addressInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.avatarView.setTag(null);
        this.cityView.setTag(null);
        // The root and the birth-date field have no named field in the parent, so they are stored
        // here from their slots 0 and 8.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[8];
        this.mboundView2.setTag(null);
        this.maleView.setTag(null);
        this.femaleView.setTag(null);
        this.citySpinner.setTag(null);
        this.governorateSpinner.setTag(null);
        this.phoneHintView.setTag(null);
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first binding pass; it is the only place bit 0x20000000 is set, so it
        // alone attaches the text and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x20000000 appears in every update mask
        // used by executeBindings, so this one bit re-reads and re-applies every value.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // Only schedules the pass; executeBindings does the work later.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example right after construction or after an
     * observable changed and before the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the change handlers use, so a bit set from another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 35 and returns false for any other id, leaving state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the view model variable id
        if (35 == variableId) {
            // The old view model's observables are not unregistered here; the next executeBindings
            // swaps every registration to the new model's fields, or drops them when the new value
            // is null.
            this.mViewModel = (EditProfileViewModel) variable;
            synchronized(this) {
                // Bit 0x10000000 appears in every update mask but not in the listener-wiring
                // block, so a new view model refreshes all displayed values without re-attaching
                // listeners.
                mDirtyFlags |= 0x10000000L;
            }
            // Tells observers of this binding that its view-model variable changed.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unknown ids are reported as not set so the caller can tell the variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches a change from observable slot localFieldId to the handler that sets that slot's
     * dirty bit; the cast in each case matches the type registered for that slot in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay in step with the updateRegistration calls in executeBindings and
        // with bit 1 << slot in each handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmailMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarPlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelProfilePictureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelBirthDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHasEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsSaving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelGovernorateNames((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPhoneMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelGovernoratePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelHasGovernorate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelFirstNameMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 27 :
                return onChangeViewModelCityNames((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        // An unknown slot is reported as unhandled, so no rebind is requested.
        return false;
    }
    /**
     * Each slot handler sets bit 1 << slot: slot 0 sets 0x1 and slot 18 sets 0x40000, which is 1
     * << 18. The caller requests a rebind when the handler returns true.
     */
    private boolean onChangeViewModelCityPosition(androidx.databinding.ObservableInt ViewModelCityPosition, int fieldId) {
        // fieldId 0 is the data-binding id for the whole observable changing, which is what
        // ObservableInt, ObservableBoolean and ObservableField report on set; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the block that computes the two gender comparisons and checks one radio
     * button.
     */
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(androidx.databinding.ObservableBoolean ViewModelIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is one of four bits in the avatar mask 0x34080220, so a new placeholder rebinds the
     * whole image with all four sources.
     */
    private boolean onChangeViewModelAvatarPlaceholder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChanged(androidx.databinding.ObservableBoolean ViewModelIsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the second avatar source in mask 0x34080220.
     */
    private boolean onChangeViewModelProfilePictureUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.databinding.ObservableBoolean ViewModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEmailError(androidx.databinding.ObservableBoolean ViewModelHasEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(androidx.databinding.ObservableBoolean ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 pairs with governoratePosition's 0x400000 in mask 0x30440000, so a new name list
     * or a new position re-applies both to the governorate spinner.
     */
    private boolean onChangeViewModelGovernorateNames(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelGovernorateNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is the third avatar source in mask 0x34080220.
     */
    private boolean onChangeViewModelImagePath(androidx.databinding.ObservableField<java.lang.String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGovernoratePosition(androidx.databinding.ObservableInt ViewModelGovernoratePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasGovernorate(androidx.databinding.ObservableBoolean ViewModelHasGovernorate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 is the fourth avatar source; 0x20 + 0x200 + 0x80000 + 0x4000000 plus the two
     * shared bits gives 0x34080220.
     */
    private boolean onChangeViewModelBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 pairs with cityPosition's 0x1 in mask 0x38000001, so the city list and the
     * selected index are always applied together.
     */
    private boolean onChangeViewModelCityNames(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelCityNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads every observable whose bit is set into locals and re-registers
     * listeners, then pushes those locals into the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelCityPosition = null;
        ObservableField<Integer> viewModelGender = null;
        Integer viewModelGenderGetValue = null;
        boolean viewModelGenderEqualsZero = false;
        boolean viewModelGenderEqualsOne = false;
        ObservableBoolean viewModelIsValid = null;
        boolean viewModelIsValidGetValue = false;
        ObservableBoolean viewModelIsUploading = null;
        String viewModelEmailMessageGetValue = null;
        ObservableField<String> viewModelEmailMessage = null;
        Integer viewModelAvatarPlaceholderValue = null;
        int viewModelAvatarPlaceholderGetValue = 0;
        // A single local copy keeps the whole pass on one view model even if setVariable runs
        // meanwhile.
        EditProfileViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelAvatarPlaceholder = null;
        boolean viewModelIsUploadingGetValue = false;
        String viewModelLastNameMessageGetValue = null;
        ObservableField<String> viewModelLastNameMessage = null;
        String viewModelAddressMessageGetValue = null;
        ObservableField<String> viewModelAddressMessage = null;
        boolean viewModelIsChangedGetValue = false;
        ObservableBoolean viewModelIsChanged = null;
        ObservableField<String> viewModelProfilePictureUrl = null;
        String viewModelProfilePictureUrlGetValue = null;
        String viewModelImagePathGetValue = null;
        Bitmap viewModelBitmapGetValue = null;
        String viewModelLastNameGetValue = null;
        ObservableField<String> viewModelLastName = null;
        String viewModelAddressGetValue = null;
        ObservableField<String> viewModelAddress = null;
        String viewModelFirstNameGetValue = null;
        ObservableField<String> viewModelFirstName = null;
        String viewModelEmailGetValue = null;
        ObservableField<String> viewModelEmail = null;
        boolean viewModelIsEditableGetValue = false;
        ObservableBoolean viewModelIsEditable = null;
        String viewModelBirthDateGetValue = null;
        ObservableField<String> viewModelBirthDate = null;
        boolean viewModelHasEmailErrorGetValue = false;
        ObservableBoolean viewModelHasEmailError = null;
        boolean viewModelIsSavingGetValue = false;
        ObservableBoolean viewModelIsSaving = null;
        ObservableArrayList<String> viewModelGovernorateNames = null;
        ObservableField<String> viewModelImagePath = null;
        String viewModelPhoneGetValue = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneMessageGetValue = null;
        ObservableField<String> viewModelPhoneMessage = null;
        int viewModelGovernoratePositionGetValue = 0;
        ObservableInt viewModelGovernoratePosition = null;
        boolean viewModelIsLoadingGetValue = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelHasGovernorateGetValue = false;
        ObservableBoolean viewModelHasGovernorate = null;
        String viewModelFirstNameMessageGetValue = null;
        ObservableField<String> viewModelFirstNameMessage = null;
        ObservableField<Bitmap> viewModelBitmap = null;
        IndexListener viewModelCitySelectionListener = null;
        IndexListener viewModelGovernorateSelectionListener = null;
        ObservableArrayList<String> viewModelCityNames = null;
        int viewModelCityPositionGetValue = 0;

        // 0x3fffffff covers bits 0 to 29, so any pending change enters the read phase; the
        // listener-wiring block below is checked separately.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // 0x38000001 is bit 0 (cityPosition), bit 27 (cityNames) and the two shared bits 28
            // and 29.
            if ((dirtyFlags & 0x38000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityPosition
                        viewModelCityPosition = viewModel.cityPosition;
                        // read viewModel.cityNames
                        viewModelCityNames = viewModel.cityNames;
                    }
                    // Registering before reading makes later set calls on this observable reach
                    // onFieldChange; with a null view model the locals stay null, so the old
                    // registration is dropped and the views receive null, false or 0.
                    updateRegistration(0, viewModelCityPosition);
                    updateRegistration(27, viewModelCityNames);


                    // With no view model the position stays 0, so the city spinner is given index
                    // 0.
                    if (viewModelCityPosition != null) {
                        // read viewModel.cityPosition.get()
                        viewModelCityPositionGetValue = viewModelCityPosition.get();
                    }
            }
            // A null gender value unboxes to 0 through safeUnbox, so both comparisons below are
            // computed and a null gender checks the male button.
            if ((dirtyFlags & 0x30000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.gender;
                    }
                    updateRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGetValue = viewModelGender.get();
                    }


                    // read (viewModel.gender.get()) == (1)
                    viewModelGenderEqualsOne = (ViewDataBinding.safeUnbox(viewModelGenderGetValue)) == (1);
                    // read (viewModel.gender.get()) == (0)
                    viewModelGenderEqualsZero = (ViewDataBinding.safeUnbox(viewModelGenderGetValue)) == (0);
            }
            // Each remaining block follows the same pattern: read the observable from the view
            // model, register it in its slot, then read its value if the observable exists.
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid;
                    }
                    updateRegistration(2, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.get()
                        viewModelIsValidGetValue = viewModelIsValid.get();
                    }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUploading
                        viewModelIsUploading = viewModel.isUploading;
                    }
                    updateRegistration(3, viewModelIsUploading);


                    if (viewModelIsUploading != null) {
                        // read viewModel.isUploading.get()
                        viewModelIsUploadingGetValue = viewModelIsUploading.get();
                    }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailMessage
                        viewModelEmailMessage = viewModel.emailMessage;
                    }
                    updateRegistration(4, viewModelEmailMessage);


                    if (viewModelEmailMessage != null) {
                        // read viewModel.emailMessage.get()
                        viewModelEmailMessageGetValue = viewModelEmailMessage.get();
                    }
            }
            // The four avatar sources are read together because bindImageSources takes all of them
            // in one call, so a change to any one re-reads all four.
            if ((dirtyFlags & 0x34080220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarPlaceholder
                        viewModelAvatarPlaceholder = viewModel.avatarPlaceholder;
                        // read viewModel.profilePictureUrl
                        viewModelProfilePictureUrl = viewModel.profilePictureUrl;
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.imagePath;
                        // read viewModel.bitmap
                        viewModelBitmap = viewModel.bitmap;
                    }
                    // Slots 5, 9, 19 and 26 are registered here, matching the four avatar bits in
                    // mask 0x34080220.
                    updateRegistration(5, viewModelAvatarPlaceholder);
                    updateRegistration(9, viewModelProfilePictureUrl);
                    updateRegistration(19, viewModelImagePath);
                    updateRegistration(26, viewModelBitmap);


                    if (viewModelAvatarPlaceholder != null) {
                        // read viewModel.avatarPlaceholder.get()
                        viewModelAvatarPlaceholderValue = viewModelAvatarPlaceholder.get();
                    }
                    if (viewModelProfilePictureUrl != null) {
                        // read viewModel.profilePictureUrl.get()
                        viewModelProfilePictureUrlGetValue = viewModelProfilePictureUrl.get();
                    }
                    if (viewModelImagePath != null) {
                        // read viewModel.imagePath.get()
                        viewModelImagePathGetValue = viewModelImagePath.get();
                    }
                    if (viewModelBitmap != null) {
                        // read viewModel.bitmap.get()
                        viewModelBitmapGetValue = viewModelBitmap.get();
                    }
                    // A null placeholder becomes 0 before it is passed to the image binding.
                    viewModelAvatarPlaceholderGetValue = ViewDataBinding.safeUnbox(viewModelAvatarPlaceholderValue);
            }
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameMessage
                        viewModelLastNameMessage = viewModel.lastNameMessage;
                    }
                    updateRegistration(6, viewModelLastNameMessage);


                    if (viewModelLastNameMessage != null) {
                        // read viewModel.lastNameMessage.get()
                        viewModelLastNameMessageGetValue = viewModelLastNameMessage.get();
                    }
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressMessage
                        viewModelAddressMessage = viewModel.addressMessage;
                    }
                    updateRegistration(7, viewModelAddressMessage);


                    if (viewModelAddressMessage != null) {
                        // read viewModel.addressMessage.get()
                        viewModelAddressMessageGetValue = viewModelAddressMessage.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChanged
                        viewModelIsChanged = viewModel.isChanged;
                    }
                    updateRegistration(8, viewModelIsChanged);


                    if (viewModelIsChanged != null) {
                        // read viewModel.isChanged.get()
                        viewModelIsChangedGetValue = viewModelIsChanged.get();
                    }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    updateRegistration(10, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGetValue = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(11, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGetValue = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    updateRegistration(12, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGetValue = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(13, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
            }
            // The selection listeners are plain fields, not observables, so they are re-read only
            // when the view model is set or everything is invalidated; reassigning them on the
            // same view model does not reach the spinners.
            if ((dirtyFlags & 0x30000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.governorateSelectionListener
                        viewModelGovernorateSelectionListener = viewModel.governorateSelectionListener;
                        // read viewModel.citySelectionListener
                        viewModelCitySelectionListener = viewModel.citySelectionListener;
                    }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable;
                    }
                    updateRegistration(14, viewModelIsEditable);


                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.get()
                        viewModelIsEditableGetValue = viewModelIsEditable.get();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.birthDate;
                    }
                    updateRegistration(15, viewModelBirthDate);


                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.get()
                        viewModelBirthDateGetValue = viewModelBirthDate.get();
                    }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEmailError
                        viewModelHasEmailError = viewModel.hasEmailError;
                    }
                    updateRegistration(16, viewModelHasEmailError);


                    if (viewModelHasEmailError != null) {
                        // read viewModel.hasEmailError.get()
                        viewModelHasEmailErrorGetValue = viewModelHasEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaving
                        viewModelIsSaving = viewModel.isSaving;
                    }
                    updateRegistration(17, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.get()
                        viewModelIsSavingGetValue = viewModelIsSaving.get();
                    }
            }
            // 0x30440000 is bit 18 (governorateNames) plus bit 22 (governoratePosition).
            if ((dirtyFlags & 0x30440000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.governorateNames
                        viewModelGovernorateNames = viewModel.governorateNames;
                        // read viewModel.governoratePosition
                        viewModelGovernoratePosition = viewModel.governoratePosition;
                    }
                    updateRegistration(18, viewModelGovernorateNames);
                    updateRegistration(22, viewModelGovernoratePosition);


                    if (viewModelGovernoratePosition != null) {
                        // read viewModel.governoratePosition.get()
                        viewModelGovernoratePositionGetValue = viewModelGovernoratePosition.get();
                    }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(20, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGetValue = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneMessage
                        viewModelPhoneMessage = viewModel.phoneMessage;
                    }
                    updateRegistration(21, viewModelPhoneMessage);


                    if (viewModelPhoneMessage != null) {
                        // read viewModel.phoneMessage.get()
                        viewModelPhoneMessageGetValue = viewModelPhoneMessage.get();
                    }
            }
            // Reads viewModel.loading, the flag the submit handler sets before sending the
            // request.
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(23, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasGovernorate
                        viewModelHasGovernorate = viewModel.hasGovernorate;
                    }
                    updateRegistration(24, viewModelHasGovernorate);


                    if (viewModelHasGovernorate != null) {
                        // read viewModel.hasGovernorate.get()
                        viewModelHasGovernorateGetValue = viewModelHasGovernorate.get();
                    }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameMessage
                        viewModelFirstNameMessage = viewModel.firstNameMessage;
                    }
                    updateRegistration(25, viewModelFirstNameMessage);


                    if (viewModelFirstNameMessage != null) {
                        // read viewModel.firstNameMessage.get()
                        viewModelFirstNameMessageGetValue = viewModelFirstNameMessage.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so text watchers and click bindings are attached once
        // per invalidation, not on every value change.
        if ((dirtyFlags & 0x20000000L) != 0) {

            // The submit button takes its listener directly, while the other clickable views go
            // through the binding component's bindOnClick.
            this.submitButton.setClickListener(mCallback6);
            // Attaches the inverse listeners declared above so typing writes back into the view
            // model.
            EditTextBindings.setEditTextAttrChanged(this.addressInput, addressInputandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.lastNameInput, lastNameInputandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.emailInput, emailInputandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.phoneInput, phoneInputandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.nameInput, nameInputandroidTextAttrChanged);
            // Requires the binding component checked in the constructor; the avatar and the city
            // view are given source ids 1 and 2.
            this.mBindingComponent.getViewBindings().bindOnClick(this.avatarView, mCallback1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.cityView, mCallback2);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView2, mCallback3);
            // The male view takes source id 5 and the female view source id 4.
            this.mBindingComponent.getViewBindings().bindOnClick(this.maleView, mCallback5);
            this.mBindingComponent.getViewBindings().bindOnClick(this.femaleView, mCallback4);
        }
        // The submit button shows its loading state while viewModel.loading is true.
        if ((dirtyFlags & 0x30800000L) != 0) {

            this.submitButton.setIsLoading(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            EditTextBindings.setEditText(this.addressInput, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            // Each input's success state is driven by one view-model boolean: address by
            // isEditable, last name by isUploading, email by hasEmailError, phone by
            // hasGovernorate, first name by isSaving. The submit handler resets all five to false.
            EditTextBindings.setIsSuccess(this.addressInput, viewModelIsEditableGetValue);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            EditTextBindings.setMessage(this.addressInput, viewModelAddressMessageGetValue);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {

            EditTextBindings.setEditText(this.lastNameInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            // isUploading is the flag the submit handler sets to true when the last name passes
            // while a message was showing.
            EditTextBindings.setIsSuccess(this.lastNameInput, viewModelIsUploadingGetValue);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            EditTextBindings.setMessage(this.lastNameInput, viewModelLastNameMessageGetValue);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            EditTextBindings.setEditText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            // hasEmailError is the flag the submit handler sets to true when the email passes
            // while a message was showing.
            EditTextBindings.setIsSuccess(this.emailInput, viewModelHasEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {

            EditTextBindings.setMessage(this.emailInput, viewModelEmailMessageGetValue);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {

            EditTextBindings.setEditText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {

            // hasGovernorate is the flag the submit handler sets to true when the phone passes
            // while a message was showing.
            EditTextBindings.setIsSuccess(this.phoneInput, viewModelHasGovernorateGetValue);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {

            EditTextBindings.setMessage(this.phoneInput, viewModelPhoneMessageGetValue);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            EditTextBindings.setEditText(this.nameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {

            // isSaving is the flag the submit handler sets to true when the first name passes
            // while a message was showing.
            EditTextBindings.setIsSuccess(this.nameInput, viewModelIsSavingGetValue);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {

            EditTextBindings.setMessage(this.nameInput, viewModelFirstNameMessageGetValue);
        }
        if ((dirtyFlags & 0x34080220L) != 0) {

            // Receives all four avatar sources at once, with the placeholder already unboxed.
            BindingAdaptersKt.bindImageSources(this.avatarView, viewModelProfilePictureUrlGetValue, 160, viewModelImagePathGetValue, viewModelBitmapGetValue, viewModelAvatarPlaceholderGetValue);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {

            // The birth date is shown as plain text; edits come only through the date picker
            // opened by source id 3, since this field has no inverse listener.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBirthDateGetValue);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {

            // Gender 0 checks male and 1 checks female; any other value, for example 2, leaves
            // both unchecked.
            CompoundButtonBindingAdapter.setChecked(this.maleView, viewModelGenderEqualsZero);
            CompoundButtonBindingAdapter.setChecked(this.femaleView, viewModelGenderEqualsOne);
        }
        // Uses the listener locals, which stay null whenever the view model is null.
        if ((dirtyFlags & 0x30000000L) != 0) {

            BindingAdaptersKt.bindSpinnerListener(this.citySpinner, viewModelCitySelectionListener);
            BindingAdaptersKt.bindSpinnerListener(this.governorateSpinner, viewModelGovernorateSelectionListener);
        }
        if ((dirtyFlags & 0x38000001L) != 0) {

            // Passes the current cityPosition together with the city names, so a new list and its
            // selection are applied in one call.
            BindingAdaptersKt.bindSpinnerItems(this.citySpinner, viewModelCityNames, false, viewModelCityPositionGetValue, false);
        }
        if ((dirtyFlags & 0x30440000L) != 0) {

            BindingAdaptersKt.bindSpinnerItems(this.governorateSpinner, viewModelGovernorateNames, false, viewModelGovernoratePositionGetValue, false);
        }
        // phoneHintView follows isChanged and mboundView7 follows isValid.
        if ((dirtyFlags & 0x30000100L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.phoneHintView, viewModelIsChangedGetValue);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.mboundView7, viewModelIsValidGetValue);
        }
    }

    /**
     * Entry point for all six PositionClickListener instances; sourceId is the number given to
     * each in the constructor.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time, so with no view model the click is ignored.
        switch(sourceId) {
            // Submit: resets the per-field success flags, checks each field in its own labeled
            // block, and sends the update only when every check passed.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;



                // The guard below also requires viewModel.loading to be false, so a click while a
                // request is in flight does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // validate every field and submit the profile update when all of them pass
                if (viewModelJavaLangObjectNull && !viewModel.loading.get()) {
                    // Resetting the five success flags first means only fields that pass in this
                    // click, and were showing a message, come out marked as successful.
                    viewModel.isSaving.set(false);
                    viewModel.isUploading.set(false);
                    viewModel.hasEmailError.set(false);
                    viewModel.isEditable.set(false);
                    viewModel.hasGovernorate.set(false);
                    viewModel.isFormFieldValid.set(false);
                    // Written as a field's message when it passes after showing one, replacing the
                    // earlier error text.
                    String validMessage = viewModel.getString(R.string.valid);
                    boolean firstNameEmpty = TextUtils.isEmpty(viewModel.firstName.get());
                    // Stays field_required unless the phone is non-empty and fails, when the
                    // length rule below picks another id.
                    int phoneMessageId = R.string.field_required;
                    boolean formValid;
                    // Each labeled block has the same shape: break means the field passed, and
                    // falling out of the block writes an error message and marks the form invalid.
                    firstNameCheck: {
                        if (!firstNameEmpty) {
                            String firstNameValue = viewModel.firstName.get();
                            Objects.requireNonNull(firstNameValue);
                            // The first pattern takes a Latin letter followed by 2 to 19 Latin
                            // letters or spaces, so 3 to 20 characters in all: "Ann Lee" fits. The
                            // second applies the same shape to the code points U+0621 to U+064A
                            // and U+0660 to U+0669. Entering this branch counts the name as
                            // accepted.
                            if (!RegexHelpers.boolValue(!(RegexHelpers.checkedMatches(firstNameValue, "name", "^[A-Za-z][A-Za-z ]{2,19}$", firstNameValue)
                                    || RegexHelpers.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$",
                                    firstNameValue)))) {
                                // A field that passes with no message keeps its success flag
                                // false; only one that currently shows a message is switched to
                                // the success state.
                                if (!TextUtils.isEmpty(viewModel.firstNameMessage.get())) {
                                    viewModel.isSaving.set(true);
                                    viewModel.firstNameMessage.set(validMessage);
                                }
                                // This is the only place formValid becomes true; every later check
                                // can only set it to false, so it ends true only when all four
                                // fields pass. A valid first name with an invalid email still ends
                                // false.
                                formValid = true;
                                break firstNameCheck;
                            }
                        }
                        ObservableField<String> firstNameMessage = viewModel.firstNameMessage;
                        LocalizedResources resources = viewModel.getLocalizedResources();
                        int messageId;
                        // The message depends on the input. Empty (null or "") gets R.string.field_required,
                        // fewer than 3 characters gets R.string.first_name_too_short, and anything longer gets
                        // R.string.first_name_invalid. So "Al" gets R.string.first_name_too_short and "J0hn" gets R.string.first_name_invalid. The
                        // field label from getString is the format argument.
                        if (TextUtils.isEmpty(viewModel.firstName.get())) {
                            messageId = R.string.field_required;
                        } else {
                            String firstNameValue = viewModel.firstName.get();
                            Objects.requireNonNull(firstNameValue);
                            messageId = firstNameValue.length() < 3 ? R.string.first_name_too_short : R.string.first_name_invalid;
                        }
                        // The label string is the format argument of the chosen message.
                        firstNameMessage.set(resources.getString(messageId, viewModel.getString(R.string.first_name_label)));
                        formValid = false;
                    }
                    // Same structure as the first-name check; a pass leaves formValid as the
                    // first-name result.
                    lastNameCheck: {
                        if (!TextUtils.isEmpty(viewModel.lastName.get())) {
                            String lastNameValue = viewModel.lastName.get();
                            Objects.requireNonNull(lastNameValue);
                            // Uses the same two patterns as the first name, so "Li" is too short
                            // and "Smith" passes.
                            if (!RegexHelpers.boolValue(!(RegexHelpers.checkedMatches(lastNameValue, "name", "^[A-Za-z][A-Za-z ]{2,19}$", lastNameValue)
                                    || RegexHelpers.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$",
                                    lastNameValue)))) {
                                // On a pass with a message showing, isUploading drives the last
                                // name input's success state.
                                if (!TextUtils.isEmpty(viewModel.lastNameMessage.get())) {
                                    viewModel.isUploading.set(true);
                                    viewModel.lastNameMessage.set(validMessage);
                                }
                                break lastNameCheck;
                            }
                        }
                        ObservableField<String> lastNameMessage = viewModel.lastNameMessage;
                        LocalizedResources resources = viewModel.getLocalizedResources();
                        int messageId;
                        if (TextUtils.isEmpty(viewModel.lastName.get())) {
                            messageId = R.string.field_required;
                        } else {
                            String lastNameValue = viewModel.lastName.get();
                            Objects.requireNonNull(lastNameValue);
                            // The last name follows the same rule with its own ids: "Li" gets
                            // R.string.last_name_too_short and "Smith1" gets R.string.last_name_invalid.
                            messageId = lastNameValue.length() < 3 ? R.string.last_name_too_short : R.string.last_name_invalid;
                        }
                        lastNameMessage.set(resources.getString(messageId, viewModel.getString(R.string.last_name_label)));
                        formValid = false;
                    }
                    // The email check has a single pattern and no length case.
                    emailCheck: {
                        if (!TextUtils.isEmpty(viewModel.email.get())) {
                            String emailValue = viewModel.email.get();
                            Objects.requireNonNull(emailValue);
                            if (!RegexHelpers.boolValue(!new Regex("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")
                                    .matches(emailValue.toString()))) {
                                // On a pass with a message showing, hasEmailError is set to true
                                // and drives the email input's success state.
                                if (!TextUtils.isEmpty(viewModel.emailMessage.get())) {
                                    viewModel.hasEmailError.set(true);
                                    viewModel.emailMessage.set(validMessage);
                                }
                                break emailCheck;
                            }
                        }
                        // An empty email gets R.string.field_required and any other failure gets R.string.invalid_value.
                        // Email has no separate length case.
                        viewModel.emailMessage.set(viewModel.getLocalizedResources().getString(TextUtils.isEmpty(viewModel.email.get()) ? R.string.field_required : R.string.invalid_value, viewModel.getString(R.string.email_label)));
                        // A failed email only clears formValid; the later checks still run, so
                        // every failing field gets its message in the same click.
                        formValid = false;
                    }
                    // The phone check runs on the raw text; formatting happens only after all
                    // checks pass.
                    phoneCheck: {
                        if (!TextUtils.isEmpty(viewModel.phone.get())) {
                            String phoneValue = viewModel.phone.get();
                            Objects.requireNonNull(phoneValue);
                            // Accepts an optional leading + followed by 8 to 15 ASCII digits, or 8
                            // to 15 digits in U+0660 to U+0669: "+201001234567" carries 12 digits
                            // and passes, while "1234567" carries 7 and fails.
                            if (!RegexHelpers.boolValue(!(RegexHelpers.matches("^[+]?[0-9]{8,15}$", phoneValue.toString())
                                    || RegexHelpers.matches("^[+]?[\\u0660-\\u0669]{8,15}$", phoneValue.toString())))) {
                                if (!TextUtils.isEmpty(viewModel.phoneMessage.get())) {
                                    // On a pass with a message showing, hasGovernorate is set to
                                    // true and drives the phone input's success state.
                                    viewModel.hasGovernorate.set(true);
                                    viewModel.phoneMessage.set(validMessage);
                                }
                                break phoneCheck;
                            }
                        }
                        ObservableField<String> phoneMessage = viewModel.phoneMessage;
                        LocalizedResources resources = viewModel.getLocalizedResources();
                        // An empty phone skips this branch and keeps field_required.
                        if (!TextUtils.isEmpty(viewModel.phone.get())) {
                            String phoneValue = viewModel.phone.get();
                            Objects.requireNonNull(phoneValue);
                            // A non-empty phone shorter than 3 characters gets R.string.phone_invalid, and
                            // longer failures get R.string.phone_invalid_long. So "12" gets R.string.phone_invalid and "12345"
                            // gets R.string.phone_invalid_long.
                            phoneMessageId = phoneValue.length() < 3 ? R.string.phone_invalid : R.string.phone_invalid_long;
                        }
                        phoneMessage.set(resources.getString(phoneMessageId, viewModel.getString(R.string.phone_label)));
                        formValid = false;
                    }
                    // Address, birth date and gender are not validated above; they are only
                    // required to be non-null while the User is built.
                    if (formValid) {
                        // Set before the request is built so the guard above rejects repeated
                        // clicks and the submit button shows its loading state on the next pass.
                        viewModel.loading.set(true);
                        String email = viewModel.email.get();
                        Intrinsics.checkNotNull(email);
                        String firstName = viewModel.firstName.get();
                        Intrinsics.checkNotNull(firstName);
                        String lastName = viewModel.lastName.get();
                        Objects.requireNonNull(lastName);
                        // A null address throws NullPointerException here and no request is sent;
                        // an empty string is accepted.
                        String address = viewModel.address.get();
                        Objects.requireNonNull(address);
                        String phoneValue = viewModel.phone.get();
                        String phone;
                        // The phone passed the non-empty check, so it is formatted by
                        // PhoneFormatter, and the formatted value must not be null.
                        if (phoneValue != null) {
                            phone = PhoneFormatter.format(phoneValue);
                        } else {
                            phone = null;
                        }
                        Objects.requireNonNull(phone);
                        String birthDate = viewModel.birthDate.get();
                        // Outside an Arabic default language the stored birth-date string is sent
                        // unchanged; a null birth date throws at the requireNonNull that follows.
                        if (birthDate != null) {
                            SimpleDateFormat oldFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a",
                                    Locale.getDefault());
                            // The stored string is read as UTC and, once converted, written in the
                            // device's time zone: a value parsed as 10:30 AM UTC on a device at
                            // UTC+2 is sent as 12:30 PM.
                            oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // Locale.US gives English month names and AM/PM markers in the text
                            // sent, whatever the device's language.
                            SimpleDateFormat newFormat = new SimpleDateFormat("MMMM dd,yyyy - hh:mm a", Locale.US);
                            newFormat.setTimeZone(TimeZone.getDefault());
                            // an Arabic-locale date is converted to the US format before sending
                            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar")) {
                                try {
                                    // Parsing uses the default locale, so month names must appear
                                    // as that locale writes them.
                                    Date date = oldFormat.parse(birthDate);
                                    Intrinsics.checkNotNull(date);
                                    birthDate = newFormat.format(date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    birthDate = "";
                                }
                            }
                        }
                        Objects.requireNonNull(birthDate);
                        // A null gender throws NullPointerException before any request; 0 and 1
                        // are the values the male and female clicks store.
                        Integer gender = viewModel.gender.get();
                        Objects.requireNonNull(gender);
                        User user = new User(email, firstName, lastName, address, phone, birthDate, gender);
                        String profilePicture = viewModel.profilePicture;
                        // A null or empty profilePicture skips setProfilePicture entirely.
                        if (profilePicture != null && !RegexHelpers.boolValue(profilePicture.length() == 0)) {
                            user.setProfilePicture(viewModel.profilePicture);
                        }
                        // spinner index 0 is the placeholder entry
                        int governorateIndex = viewModel.selectedGovernorateIndex;
                        // selectedGovernorateIndex 3 reads governorates.get(2); 0 leaves the
                        // governorate id unset.
                        if (governorateIndex > 0) {
                            user.setGovernorateId(viewModel.governorates.get(governorateIndex - 1).getId());
                        }
                        int cityIndex = viewModel.selectedCityIndex;
                        // Cities use the same offset over the governorate's cities, so selectedCityIndex 1 reads
                        // filteredCities.get(0).
                        if (cityIndex > 0) {
                            user.setCityId(viewModel.getFilteredCities().get(cityIndex - 1).getId());
                        }
                        // The update goes through the view model's ApiClient;
                        // ProfileUpdateCallback is built around the same view model.
                        ApiClient repository = viewModel.getApiClient();
                        LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                        ProfileUpdateCallback updateCallback = new ProfileUpdateCallback(viewModel);
                        ApiService apiClient = repository.apiService;
                        // createLiveData creates liveData before the request is enqueued, and
                        // liveData is handed to resultCallback. Keep this order so the callback
                        // holds it when the request starts.
                        MutableLiveData liveData = repository.createLiveData(lifecycleOwner, updateCallback);
                        UserCallback resultCallback = new UserCallback(repository, liveData);
                        Objects.requireNonNull(apiClient);
                        // Sends updateProfile(user) with resultCallback, which holds the
                        // repository and the liveData created just above.
                        apiClient.enqueue(apiClient.updateProfile(user), resultCallback);
                    }
                }
                break;
            }
            // Female click: sets gender to 1, which the next binding pass shows by checking
            // femaleView and unchecking maleView.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.gender.set(1)
                    viewModel.gender.set(1);
                }
                break;
            }
            // Avatar click: opens the image picker through the view model.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickImagePicker();
                }
                break;
            }
            // Male click: sets gender to 0, the value that checks maleView.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.gender.set(0)
                    viewModel.gender.set(0);
                }
                break;
            }
            // Birth-date field click: builds a BirthDatePickerListener around the view model and
            // hands it to the navigator with the view model's birthCalendar.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // open the date picker preset to the stored birth date
                    BirthDatePickerListener birthDateListener = new BirthDatePickerListener(viewModel);
                    // birthCalendar is passed as is, including when it is null.
                    Calendar birthCalendar = viewModel.birthCalendar;
                    Navigator navigator = viewModel.navigator;
                    // Without a navigator the click has no effect.
                    if (navigator != null) {
                        navigator.showDatePicker(birthDateListener, birthCalendar, false, true);
                    }
                }
                break;
            }
            // City view click: opens the image picker as well, the same call the avatar click
            // makes.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EditProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickImagePicker();
                }
                break;
            }
        }
    }
}
