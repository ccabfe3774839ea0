/*
 * Binds a three-field password form and a submit button to a ProfileViewModel, pushing view-model
 * values into the views and pulling typed text back. A change to one of the view model's
 * observable fields sets a bit in mDirtyFlags through onFieldChange. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Typed text flows back
 * through the three InverseBindingListener fields into viewModel.phone, viewModel.email and
 * viewModel.name. A submit click reaches onPositionClick, which validates those three values,
 * writes messages and success flags into other view-model fields, and enqueues a change-password
 * request only when all three pass.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.R;
import com.telriria.data.model.requests.ChangePasswordRequest;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

import java.util.Objects;

import app.ui.listener.PositionClickListener;
import app.filter.binding.EditTextBindings;
import app.di.base.ProfileLoadCallback;
import app.di.base.ProfileViewModel;
import app.network.callbacks.ApiClient;
import app.network.callbacks.UserObserver;
import app.login.ApiService;
import app.strings.StringDecoder;

/**
 * Implements PositionClickHandler so that the PositionClickListener built in the constructor
 * routes submit clicks back into onPositionClick.
 */
public class ChangePasswordBinding extends LoginFormBinding3 implements PositionClickListener.PositionClickHandler {
    /**
     * Maps layout ids to binding slots for views located by id rather than by tag: scroll_view
     * goes to slot 5 and separator to slot 6 of the seven-slot array that mapBindings fills.
     */
    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull

    public final NestedScrollView scrollView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * mapBindings walks the root view and returns a seven-element array, which the private
     * constructor unpacks by slot index.
     */
    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable registration slots, matching slots 0 to 9
        // used by updateRegistration and onFieldChange below; array slots 1 to 6 become the
        // superclass's button, three fields, image and separator.
        super(bindingComponent, root, 10
                , (LoadingButton) bindings[4], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1]
                , (ImageView) bindings[5], (View) bindings[6]);
        // The tags were only needed to find these views during mapBindings, so they are cleared;
        // setRootTag then marks the root as belonging to this binding.
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.confirmField.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidate bit and requests the first rebind, so the views get their
        // initial values and the 0x800 block in executeBindings installs the listeners.
        invalidateAll();
    }

    /**
     * With no view model bound, a click does nothing. Otherwise all three success flags are
     * cleared first, then each field is checked on its own so every field shows its own message
     * even when an earlier one fails.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        // viewModel
        ProfileViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.isSubscribed.set(false);
            viewModel.isPhoneVerified.set(false);
            viewModel.isEmailVerified.set(false);
            // This valid string is written as the message of a field that passes, replacing
            // whatever message it showed before.
            String success = viewModel.getString(R.string.valid);
            boolean isValidName = false;
            boolean isValidEmail = false;

            boolean isValidPassword = false;

            if (!TextUtils.isEmpty(viewModel.name.get())) {

                // Six characters is the minimum: "abcde" gets the password_short message in
                // addressLine and leaves isValidName false, while "abcdef" passes.
                if (viewModel.name.get().length() >= 6) {
                    // The success message and isEmailVerified are set only when addressLine
                    // already holds a message; if it is empty, the field still counts as valid but
                    // shows no success state.
                    if (!TextUtils.isEmpty(viewModel.addressLine.get())) {
                        viewModel.addressLine.set(success);
                        viewModel.isEmailVerified.set(true);
                    }
                    isValidName = true;
                } else {
                    viewModel.addressLine.set(viewModel.getString(R.string.password_short));
                }
            } else {
                // Reached only for an empty or null name, so addressLine receives field_required
                // formatted with the current_password_label string.
                viewModel.addressLine.set(TextUtils.isEmpty(viewModel.name.get()) ? viewModel.getResourceProvider().getString(R.string.field_required, viewModel.getString(R.string.current_password_label)) : viewModel.getString(R.string.password_short));
            }

            // Same pattern for viewModel.email, whose messages go to viewModel.city and whose
            // success flag is isPhoneVerified.
            if (!TextUtils.isEmpty(viewModel.email.get())) {

                if (viewModel.email.get().length() >= 6) {
                    if (!TextUtils.isEmpty(viewModel.city.get())) {
                        viewModel.isPhoneVerified.set(true);
                        viewModel.city.set(success);
                    }
                    isValidEmail = true;
                } else {
                    viewModel.city.set(viewModel.getString(R.string.new_password_short));
                }
            } else {
                // An empty or null email gives field_required formatted with new_password_label.
                viewModel.city.set(TextUtils.isEmpty(viewModel.email.get()) ? viewModel.getResourceProvider().getString(R.string.field_required, viewModel.getString(R.string.new_password_label)) : viewModel.getString(R.string.new_password_short));
            }

            // viewModel.phone must be non-empty and equal to viewModel.email, with no length check
            // of its own; "secret1" against "secret1" passes, while "secret1" against "Secret1"
            // fails. Messages go to postcode and the success flag is isSubscribed.
            if (!TextUtils.isEmpty(viewModel.phone.get()) && Objects.equals(viewModel.phone.get(), viewModel.email.get())) {
                if (!TextUtils.isEmpty(viewModel.postcode.get())) {
                    viewModel.isSubscribed.set(true);
                    viewModel.postcode.set(success);
                }
                isValidPassword = true;
            } else {
                // An empty phone gets field_required with confirm_password_label; otherwise the
                // two values differ and passwords_do_not_match is shown.
                viewModel.postcode.set(TextUtils.isEmpty(viewModel.phone.get()) ? viewModel.getResourceProvider().getString(R.string.field_required, viewModel.getString(R.string.confirm_password_label)) : viewModel.getString(R.string.passwords_do_not_match));
            }

            // The request starts only when all three flags are true; one failing field leaves
            // loading untouched and sends nothing.
            if (isValidName && isValidEmail && isValidPassword) {
                // Raising loading sets bit 0x80 through onFieldChange, so the next executeBindings
                // puts the submit button into its loading state through the 0xc80 mask.
                viewModel.loading.set(true);
                ApiClient apiClient = viewModel.getApiClient();
                // The request carries name, email and phone in that order, read again from the
                // view model at this moment.
                ChangePasswordRequest request = new ChangePasswordRequest(viewModel.name.get(), viewModel.email.get(), viewModel.phone.get());
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                // The callback wraps the view model and is passed with its lifecycle owner to
                // createLiveData; UserObserver wraps the resulting LiveData and is handed to
                // enqueue for the response.
                ProfileLoadCallback callback = new ProfileLoadCallback(viewModel);
                ApiService apiService = apiClient.apiService;
                MutableLiveData liveData = apiClient.createLiveData(lifecycleOwner, callback);
                UserObserver observer = new UserObserver(liveData);
                String decoded = StringDecoder.decode(-2079547361117797053L);
                // The decoded string is passed as the first argument of changePassword, next to
                // the request body.
                apiService.enqueue(apiService.api.changePassword(decoded, request), observer);
            }
        }
    }

    /**
     * Applies pending changes. The bits are copied and zeroed under the lock, so a change arriving
     * during this pass sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.mViewModel;
        String viewModelEmailGet = null;
        // 0xfff covers all twelve flags; any set bit means at least one view-model field may need
        // reading.
        long viewModelDirtyFlags = dirtyFlags & 0xfffL;
        boolean viewModelIsEmailVerifiedGet = false;
        boolean viewModelLoadingGet = false;
        String viewModelPostcodeGet = null;
        boolean viewModelIsSubscribedGet = false;
        String viewModelNameGet = null;
        String viewModelAddressLineGet = null;
        boolean viewModelIsPhoneVerifiedGet = false;
        String viewModelCityGet = null;
        ObservableField<String> viewModelCity = null;
        String viewModelPhoneGet = null;
        ObservableBoolean viewModelIsPhoneVerified = null;
        ObservableField<String> viewModelEmail = null;
        ObservableBoolean viewModelIsSubscribed = null;
        ObservableField<String> viewModelName = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelAddressLine = null;
        ObservableBoolean viewModelIsEmailVerified = null;
        ObservableField<String> viewModelPostcode = null;
        ObservableField<String> viewModelPhone = null;


        if (viewModelDirtyFlags != 0) {

            // With a null view model every local stays null or false, so the views below are
            // cleared and updateRegistration is given null, which drops the listener held in that
            // slot.
            if (viewModel != null) {
                // read viewModel.city
                viewModelCity = viewModel.city;
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
                // read viewModel.addressLine
                viewModelAddressLine = viewModel.addressLine;
                // read viewModel.postcode
                viewModelPostcode = viewModel.postcode;
                // read viewModel.isPhoneVerified
                viewModelIsPhoneVerified = viewModel.isPhoneVerified;
                // read viewModel.isSubscribed
                viewModelIsSubscribed = viewModel.isSubscribed;
                // read viewModel.email
                viewModelEmail = viewModel.email;
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
                // read viewModel.name
                viewModelName = viewModel.name;
                // read viewModel.isEmailVerified
                viewModelIsEmailVerified = viewModel.isEmailVerified;
            }


            // Each mask joins one field's own bit with 0x400 (view model replaced) and 0x800 (full
            // invalidate). After invalidateAll, 0x800 & 0xc01 is non-zero, so every block runs; a
            // change to city alone sets 0x1, and only this block and the city message below run.
            if ((dirtyFlags & 0xc01L) != 0) {
                // Slot 0 must match case 0 in onFieldChange, which turns a city change back into
                // bit 0x1; slots 1 to 9 follow the same numbering as the flag mapping.
                updateRegistration(0, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                updateRegistration(2, viewModelAddressLine);
                if (viewModelAddressLine != null) {
                    // read viewModel.addressLine.get()
                    viewModelAddressLineGet = viewModelAddressLine.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                updateRegistration(3, viewModelPostcode);
                if (viewModelPostcode != null) {
                    // read viewModel.postcode.get()
                    viewModelPostcodeGet = viewModelPostcode.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                updateRegistration(4, viewModelIsPhoneVerified);
                if (viewModelIsPhoneVerified != null) {
                    // read viewModel.isPhoneVerified.get()
                    viewModelIsPhoneVerifiedGet = viewModelIsPhoneVerified.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                updateRegistration(5, viewModelIsSubscribed);
                if (viewModelIsSubscribed != null) {
                    // read viewModel.isSubscribed.get()
                    viewModelIsSubscribedGet = viewModelIsSubscribed.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                updateRegistration(6, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                updateRegistration(7, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                updateRegistration(8, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                updateRegistration(9, viewModelIsEmailVerified);
                if (viewModelIsEmailVerified != null) {
                    // read viewModel.isEmailVerified.get()
                    viewModelIsEmailVerifiedGet = viewModelIsEmailVerified.get();
                }
            }
        }
        // Only invalidateAll sets 0x800, so the click listener and the three text-change listeners
        // are installed on the first pass and not again when the view model is replaced.
        if ((dirtyFlags & 0x800L) != 0) {
            this.submitButton.setClickListener(this.clickListener);
            EditTextBindings.setEditTextAttrChanged(this.emailField, emailFieldandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.passwordField, passwordFieldandroidTextAttrChanged);
            EditTextBindings.setEditTextAttrChanged(this.confirmField, confirmFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.submitButton.setIsLoading(viewModelLoadingGet);
        }
        // emailField shows viewModel.phone, with isSubscribed as its success state and postcode as
        // its message, the three values the phone check in onPositionClick writes.
        if ((dirtyFlags & 0xc02L) != 0) {
            EditTextBindings.setEditText(this.emailField, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            EditTextBindings.setIsSuccess(this.emailField, viewModelIsSubscribedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            EditTextBindings.setMessage(this.emailField, viewModelPostcodeGet);
        }
        // passwordField is paired with email, isPhoneVerified and city.
        if ((dirtyFlags & 0xc40L) != 0) {
            EditTextBindings.setEditText(this.passwordField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            EditTextBindings.setIsSuccess(this.passwordField, viewModelIsPhoneVerifiedGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            EditTextBindings.setMessage(this.passwordField, viewModelCityGet);
        }
        // confirmField is paired with name, isEmailVerified and addressLine.
        if ((dirtyFlags & 0xd00L) != 0) {
            EditTextBindings.setEditText(this.confirmField, viewModelNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            EditTextBindings.setIsSuccess(this.confirmField, viewModelIsEmailVerifiedGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            EditTextBindings.setMessage(this.confirmField, viewModelAddressLineGet);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of emailField into viewModel.phone on each change; the write fires
        // onFieldChange case 1, so the next pass pushes the same value back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(emailField);
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel
            ProfileViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // Both the view model and its field are checked, so text typed before a view model is
            // bound is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Copies passwordField text into viewModel.email, which comes back through onFieldChange
        // case 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(passwordField);
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel
            ProfileViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener confirmFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Copies confirmField text into viewModel.name, which comes back through onFieldChange
        // case 8.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(confirmField);
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel
            ProfileViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.city
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.addressLine
        flag 3 (0x8L): viewModel.postcode
        flag 4 (0x10L): viewModel.isPhoneVerified
        flag 5 (0x20L): viewModel.isSubscribed
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.isEmailVerified
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than combined: 0x800 alone is enough because every mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including 0x800 before the first pass has run.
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
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            // A value that is not a ProfileViewModel fails here with a ClassCastException.
            this.mViewModel = (ProfileViewModel) variable;
            synchronized(this) {
                // Bit 0x400 is in every field mask, so the next pass re-reads and re-registers all
                // ten fields of the new view model.
                mDirtyFlags |= 0x400L;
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
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 9 returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressLine((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostcode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhoneVerified((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubscribed((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmailVerified((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; a true result lets
        // the base class schedule a rebind. The nine handlers below work the same way for their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine(ObservableField<String> ViewModelAddressLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcode(ObservableField<String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneVerified(ObservableBoolean ViewModelIsPhoneVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubscribed(ObservableBoolean ViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailVerified(ObservableBoolean ViewModelIsEmailVerified, int fieldId) {
        // Bit 0x200 reaches confirmField's success state through the 0xe00 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
