/*
 * Binds a sign-up form's four text fields, their success flags and messages, a loading button and
 * four clickable views to a SignUpViewModel, in both directions. Changes to the view model's
 * observables set bits in mDirtyFlags through onFieldChange, and executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. Text typed into the fields
 * flows back through the four InverseBindingListener fields into the matching ObservableField.
 * Clicks go through PositionClickListener instances into onPositionClick, where a numeric id
 * selects validation and submission, navigation to sign-in, dismissing a loading state, or a
 * LoginManager login. The constructor must end with invalidateAll so the first executeBindings
 * pass wires the listeners and fills every view.
 */
package app.ui.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.data.model.User;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.telriria.utils.views.UnderlineTextView;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Objects;

import app.base.BaseViewModel;
import app.di.resources.LocalizedResources;
import app.filter.binding.EditTextBindings;
import app.network.callbacks.ApiClient;
import app.network.callbacks.TokenCallback;
import app.login.ApiService;
import app.strings.StringDecoder;
import app.common.listener.ClickBindingAdapter;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;
import app.ui.signup.SignUpDelayedCallback;
import app.ui.signup.SignUpView;
import app.ui.signup.SignUpViewModel;

/**
 * Acts as its own PositionClickHandler, so each PositionClickListener built in the constructor
 * calls back into onPositionClick with the fixed id it was given.
 */
public class SignUpFragmentBinding extends LoginFormBinding2 implements PositionClickListener.PositionClickHandler {
    /**
     * Maps layout ids of views that carry no binding expressions to their slot in the array that
     * mapBindings fills; slots 9 to 15 are these, while slots 0 to 8 are the bound views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.third_text_view, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.first_text_view, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.end, 15);
    }

    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Bound only to a click handler: executeBindings attaches mCallback23 to it through the
     * binding component's bindOnClick.
     */
    @NonNull
    public final ConstraintLayout mboundView7;
    /**
     * Bound only to a click handler: executeBindings attaches mCallback24 to it through
     * bindOnClick.
     */
    @NonNull
    public final ConstraintLayout mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback21;

    /**
     * Pushes text typed into emailField back into viewModel.userMail; executeBindings attaches it
     * to emailField only on the full-rebind pass, and an edit is dropped when the view model or
     * its field is null.
     */
    public InverseBindingListener userMailChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.userMail.get()
            //         is viewModel.userMail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(emailField);
            // viewModel.userMail != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userMail
            ObservableField<String> viewModelUserMail = null;
            // viewModel
            SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            // The full-rebind pass attaches this listener even when no view model has been set, so
            // both null checks are needed for an edit made then to be ignored rather than throw.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelUserMail = viewModel.userMail;

                viewModelJavaLangObjectNull = (viewModelUserMail) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserMail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for loginField, whose text is stored in viewModel.userFirstName.
     */
    public InverseBindingListener firstNameChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.userFirstName.get()
            //         is viewModel.userFirstName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(loginField);
            // viewModel.userFirstName
            ObservableField<String> viewModelUserFirstName = null;
            // viewModel.userFirstName != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelUserFirstName = viewModel.userFirstName;

                viewModelJavaLangObjectNull = (viewModelUserFirstName) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * passwordField feeds userLastName.
     */
    public InverseBindingListener lastNameChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.userLastName.get()
            //         is viewModel.userLastName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(passwordField);
            // viewModel.userLastName != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userLastName
            ObservableField<String> viewModelUserLastName = null;
            // viewModel
            SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelUserLastName = viewModel.userLastName;

                viewModelJavaLangObjectNull = (viewModelUserLastName) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for phoneField, whose text is stored as viewModel.userPassword; executeBindings
     * pushes userPassword back into phoneField, so the two stay paired in both directions.
     */
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword.get()
            //         is viewModel.userPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextBindings.getEditText(phoneField);
            // viewModel.userPassword
            ObservableField<String> viewModelUserPassword = null;
            // viewModel
            SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
            // viewModel.userPassword != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelUserPassword = viewModel.userPassword;

                viewModelJavaLangObjectNull = (viewModelUserPassword) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: bits 0x1 to 0x1000 stand for the thirteen observed view-model
     * fields in localFieldId order 0 to 12, 0x2000 for a new viewModel variable, and 0x4000 for a
     * full rebind. It starts at -1 (all bits set) so hasPendingBindings reports true before the
     * first pass; the constructor's invalidateAll then replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 16 slots, using sViewsWithIds for
     * the untagged views, before the private constructor unpacks it by index.
     */
    public SignUpFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots the base class tracks, matching
        // localFieldId 0 to 12 in onFieldChange; the views are cast from fixed slot indices, so
        // any change to the layout's slot order must be mirrored in these casts.
        super(bindingComponent, root, 13,
                (LoadingButton) bindings[5],
                (ConstraintLayout) bindings[11],
                (Guideline) bindings[15],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[4],
                (Guideline) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (UnderlineTextView) bindings[6],
                (LinearLayout) bindings[10]);
        // Throws if no binding component providing ClickBindingAdapter was supplied, since
        // executeBindings calls mBindingComponent.getViewBindings() for three click bindings.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clearing the tags removes the markers mapBindings used to locate the bound views, once
        // they have been placed in the array.
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.loginField.setTag(null);
        this.passwordField.setTag(null);
        this.phoneField.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.forgotLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new PositionClickListener(this, 2);
        // The numbers select the branch in onPositionClick: 1 is submitButton, 2 forgotLink, 3
        // mboundView7 and 4 mboundView8, as wired in executeBindings.
        mCallback23 = new PositionClickListener(this, 3);
        mCallback24 = new PositionClickListener(this, 4);
        mCallback21 = new PositionClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Accepts only variable id 35, which this binding treats as the view model; any other id
     * returns false so the caller knows it was not handled. Setting it marks bit 0x2000, which
     * every field mask in executeBindings includes, so all thirteen observables are re-read and
     * re-registered against the new view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.viewModel = (SignUpViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            // notifyPropertyChanged lets anything observing this binding see the variable change;
            // requestRebind schedules executeBindings rather than running it now.
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True whenever any dirty bit is set, including the initial -1 before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000, the full-rebind bit; every update mask in executeBindings includes
            // it, so the next pass refreshes each view and also attaches the click and text
            // listeners, which only this bit triggers.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot passed to
     * updateRegistration in executeBindings, so the case order here must match those slot numbers.
     * Returning true tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPasswordValid((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPasswordError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsLastNameValid((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMailError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLastNameError((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelUserPassword((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelUserLastName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelUserFirstName((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelUserMail((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelFirstNameError((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelIsMailValid((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelIsFirstNameValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to fieldId 0, the id an ObservableBoolean or
     * ObservableField sends from set(), and marks one dirty bit: slot n sets bit 1 << n, for
     * example slot 5 (loading) sets 0x20 and slot 12 sets 0x1000.
     */
    private boolean onChangeViewModelIsPasswordValid(ObservableBoolean ViewModelIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(ObservableField<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLastNameValid(ObservableBoolean ViewModelIsLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMailError(ObservableField<String> ViewModelMailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameError(ObservableField<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A loading change reaches only the submit button, through mask 0x6020 in executeBindings.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPassword(ObservableField<String> ViewModelUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserLastName(ObservableField<String> ViewModelUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserFirstName(ObservableField<String> ViewModelUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserMail(ObservableField<String> ViewModelUserMail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameError(ObservableField<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMailValid(ObservableBoolean ViewModelIsMailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstNameValid(ObservableBoolean ViewModelIsFirstNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock first, so a change arriving while views are
     * being updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsPasswordValid = null;
        boolean viewModelIsPasswordValidGet = false;
        ObservableField<String> viewModelPasswordError = null;
        String viewModelPasswordErrorGet = null;
        ObservableBoolean viewModelIsLastNameValid = null;
        boolean viewModelIsLastNameValidGet = false;
        ObservableField<String> viewModelMailError = null;
        String viewModelMailErrorGet = null;
        ObservableField<String> viewModelLastNameError = null;
        String viewModelLastNameErrorGet = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        ObservableField<String> viewModelUserPassword = null;
        String viewModelUserPasswordGet = null;
        ObservableField<String> viewModelUserLastName = null;
        String viewModelUserLastNameGet = null;
        ObservableField<String> viewModelUserFirstName = null;
        String viewModelUserFirstNameGet = null;
        ObservableField<String> viewModelUserMail = null;
        String viewModelUserMailGet = null;
        ObservableField<String> viewModelFirstNameError = null;
        String viewModelFirstNameErrorGet = null;
        ObservableBoolean viewModelIsMailValid = null;
        boolean viewModelIsMailValidGet = false;
        ObservableBoolean viewModelIsFirstNameValid = null;
        boolean viewModelIsFirstNameValidGet = false;
        // Read once, so the whole pass works against one view model reference.
        SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;

        // 0x7fff covers all fifteen bits; each inner block tests its own bit plus 0x2000 and
        // 0x4000, so for example a change in userMail (0x200) matches mask 0x6200 and only that
        // block and the emailField text update run.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelIsPasswordValid = viewModel.isPasswordValid;
                }
                // updateRegistration moves this binding's listener for slot 0 onto the current
                // observable, or drops it when null, so a replaced view model stops notifying
                // through its old fields. With no view model the values keep their defaults, false
                // or null, and those defaults are what gets pushed to the views.
                updateRegistration(0, viewModelIsPasswordValid);

                if (viewModelIsPasswordValid != null) {
                    viewModelIsPasswordValidGet = viewModelIsPasswordValid.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.passwordError;
                }
                updateRegistration(1, viewModelPasswordError);

                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorGet = viewModelPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    viewModelIsLastNameValid = viewModel.isLastNameValid;
                }
                updateRegistration(2, viewModelIsLastNameValid);

                if (viewModelIsLastNameValid != null) {
                    viewModelIsLastNameValidGet = viewModelIsLastNameValid.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    viewModelMailError = viewModel.mailError;
                }
                updateRegistration(3, viewModelMailError);

                if (viewModelMailError != null) {
                    viewModelMailErrorGet = viewModelMailError.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    viewModelLastNameError = viewModel.lastNameError;
                }
                updateRegistration(4, viewModelLastNameError);

                if (viewModelLastNameError != null) {
                    viewModelLastNameErrorGet = viewModelLastNameError.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                }
                updateRegistration(5, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    viewModelUserPassword = viewModel.userPassword;
                }
                updateRegistration(6, viewModelUserPassword);

                if (viewModelUserPassword != null) {
                    viewModelUserPasswordGet = viewModelUserPassword.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    viewModelUserLastName = viewModel.userLastName;
                }
                updateRegistration(7, viewModelUserLastName);

                if (viewModelUserLastName != null) {
                    viewModelUserLastNameGet = viewModelUserLastName.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelUserFirstName = viewModel.userFirstName;
                }
                updateRegistration(8, viewModelUserFirstName);

                if (viewModelUserFirstName != null) {
                    viewModelUserFirstNameGet = viewModelUserFirstName.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    viewModelUserMail = viewModel.userMail;
                }
                updateRegistration(9, viewModelUserMail);

                if (viewModelUserMail != null) {
                    viewModelUserMailGet = viewModelUserMail.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameError = viewModel.firstNameError;
                }
                updateRegistration(10, viewModelFirstNameError);

                if (viewModelFirstNameError != null) {
                    viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    viewModelIsMailValid = viewModel.isMailValid;
                }
                updateRegistration(11, viewModelIsMailValid);

                if (viewModelIsMailValid != null) {
                    viewModelIsMailValidGet = viewModelIsMailValid.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    viewModelIsFirstNameValid = viewModel.isFirstNameValid;
                }
                updateRegistration(12, viewModelIsFirstNameValid);

                if (viewModelIsFirstNameValid != null) {
                    viewModelIsFirstNameValidGet = viewModelIsFirstNameValid.get();
                }
            }
        }
        // Only a full rebind attaches listeners: the submit click listener, the four inverse text
        // listeners and the three bindOnClick handlers. A new view model alone (0x2000) does not
        // reattach them, which works because every listener reads the viewModel field at call
        // time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.submitButton.setClickListener(mCallback21);
            EditTextBindings.setEditTextAttrChanged(this.emailField, userMailChangedListener);
            EditTextBindings.setEditTextAttrChanged(this.loginField, firstNameChangedListener);
            EditTextBindings.setEditTextAttrChanged(this.passwordField, lastNameChangedListener);
            EditTextBindings.setEditTextAttrChanged(this.phoneField, passwordChangedListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView7, mCallback23);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView8, mCallback24);
            this.mBindingComponent.getViewBindings().bindOnClick(this.forgotLink, mCallback22);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.submitButton.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // For each field the updates run text first, then success flag, then message, each
            // guarded by its own mask so a single observable change touches one property.
            EditTextBindings.setEditText(this.emailField, viewModelUserMailGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            EditTextBindings.setIsSuccess(this.emailField, viewModelIsMailValidGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            EditTextBindings.setMessage(this.emailField, viewModelMailErrorGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            EditTextBindings.setEditText(this.loginField, viewModelUserFirstNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            EditTextBindings.setIsSuccess(this.loginField, viewModelIsFirstNameValidGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            EditTextBindings.setMessage(this.loginField, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // passwordField shows userLastName with isLastNameValid and lastNameError, and
            // onPositionClick applies the name rules to this text.
            EditTextBindings.setEditText(this.passwordField, viewModelUserLastNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            EditTextBindings.setIsSuccess(this.passwordField, viewModelIsLastNameValidGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            EditTextBindings.setMessage(this.passwordField, viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // phoneField shows userPassword with isPasswordValid and passwordError, and
            // onPositionClick applies the length rule to this text.
            EditTextBindings.setEditText(this.phoneField, viewModelUserPasswordGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            EditTextBindings.setIsSuccess(this.phoneField, viewModelIsPasswordValidGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            EditTextBindings.setMessage(this.phoneField, viewModelPasswordErrorGet);
        }
    }

    /**
     * Dispatches on the id each PositionClickListener was built with; unmatched ids do nothing and
     * the view argument is not used.
     */
    @Override
    public final void onPositionClick(int id, View view) {
        switch (id) {
            case 1: {
                // sign up: validate every field, then send the request if all are valid
                SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
                // A null view model ignores the click; loading and canSubmit together block a
                // second submission, since a passing validation sets loading to true and canSubmit
                // to false before the request starts.
                if (viewModel != null && !viewModel.loading.get() && viewModel.canSubmit) {
                    // All four success flags are reset first, so a flag ends true only when its
                    // field passes now and an error message was already showing.
                    viewModel.isLastNameValid.set(false);
                    viewModel.isFirstNameValid.set(false);
                    viewModel.isMailValid.set(false);
                    viewModel.isPasswordValid.set(false);
                    // validText replaces the earlier error message of a field that now passes.
                    String validText = viewModel.getString(R.string.valid);
                    boolean isValid;

                    String firstName = viewModel.userFirstName.get();
                    // A valid name is 3 to 20 characters: one starting letter followed by 2 to 19
                    // letters or spaces, all ASCII letters or all from the Unicode ranges
                    // 0621–064A and 0660–0669, without mixing the two sets. For example "Ann Lee"
                    // passes, while "Jo" and "Ann1" fail.
                    if (!TextUtils.isEmpty(firstName)
                            && (firstName.matches("^[A-Za-z][A-Za-z ]{2,19}$")
                            || firstName.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$"))) {
                        // When a name passes but no message was set, the success flag stays false
                        // and the message stays empty, so the success state appears only after an
                        // earlier failure.
                        if (!TextUtils.isEmpty(viewModel.firstNameError.get())) {
                            viewModel.isFirstNameValid.set(true);
                            viewModel.firstNameError.set(validText);
                        }
                        // isValid is assigned only by the first-name check, true or false; the
                        // later checks only ever set it to false, so it ends true only when all
                        // four fields pass.
                        isValid = true;
                    } else {
                        ObservableField<String> field = viewModel.firstNameError;
                        LocalizedResources resources = viewModel.getLocalizedResources();
                        int messageId;
                        if (TextUtils.isEmpty(viewModel.userFirstName.get())) {
                            messageId = R.string.field_required;
                        } else {
                            // Message choice: empty input gives R.string.field_required, fewer than 3
                            // characters gives R.string.min_3_chars, and anything else gives R.string.name_letters_only.
                            // Example: "Al" gets the short-length message, "Al1" the general one.
                            // Each is formatted with the field label string.
                            messageId = viewModel.userFirstName.get().length() < 3 ? R.string.min_3_chars : R.string.name_letters_only;
                        }
                        field.set(resources.getString(messageId, viewModel.getString(R.string.name)));
                        isValid = false;
                    }

                    String lastName = viewModel.userLastName.get();
                    // Same rule and message choice as the first name, including the R.string.name
                    // label passed into the message.
                    if (!TextUtils.isEmpty(lastName)
                            && (lastName.matches("^[A-Za-z][A-Za-z ]{2,19}$")
                            || lastName.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$"))) {
                        if (!TextUtils.isEmpty(viewModel.lastNameError.get())) {
                            viewModel.isLastNameValid.set(true);
                            viewModel.lastNameError.set(validText);
                        }
                    } else {
                        ObservableField<String> field = viewModel.lastNameError;
                        LocalizedResources resources = viewModel.getLocalizedResources();
                        int messageId;
                        if (TextUtils.isEmpty(viewModel.userLastName.get())) {
                            messageId = R.string.field_required;
                        } else {
                            messageId = viewModel.userLastName.get().length() < 3 ? R.string.min_3_chars : R.string.name_letters_only;
                        }
                        field.set(resources.getString(messageId, viewModel.getString(R.string.name)));
                        isValid = false;
                    }

                    String mail = viewModel.userMail.get();
                    if (!TextUtils.isEmpty(mail)
                            && mail.matches("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")) {
                        if (!TextUtils.isEmpty(viewModel.mailError.get())) {
                            viewModel.isMailValid.set(true);
                            viewModel.mailError.set(validText);
                        }
                    } else {
                        // Empty mail shares message id R.string.field_required with the name and password
                        // checks; any other failure uses R.string.invalid_format.
                        viewModel.mailError.set(viewModel.getLocalizedResources().getString(
                                TextUtils.isEmpty(viewModel.userMail.get()) ? R.string.field_required : R.string.invalid_format,
                                viewModel.getString(R.string.email)));
                        isValid = false;
                    }

                    String password = viewModel.userPassword.get();
                    // Password needs only 6 or more characters; for example "abc12" (5) gets
                    // R.string.password_short and "abc123" passes, with no rule on its content.
                    if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                        if (!TextUtils.isEmpty(viewModel.passwordError.get())) {
                            viewModel.isPasswordValid.set(true);
                            ObservableField<String> field = viewModel.passwordError;
                            // As with the other fields, the message is set to validText.
                            field.set(validText);
                        }
                    } else {
                        viewModel.passwordError.set(viewModel.getLocalizedResources().getString(
                                TextUtils.isEmpty(viewModel.userPassword.get()) ? R.string.field_required : R.string.password_short,
                                viewModel.getString(R.string.password)));
                        isValid = false;
                    }

                    if (isValid) {
                        // Set first so the submit button shows its loading state and the guard
                        // above blocks further clicks.
                        viewModel.loading.set(true);
                        // The User is built from the current mail, first name, last name and
                        // password values, in that argument order.
                        User user = new User(viewModel.userMail.get(), viewModel.userFirstName.get(),
                                viewModel.userLastName.get(), viewModel.userPassword.get());
                        viewModel.showProgress();
                        // Nothing in this class sets canSubmit back to true.
                        viewModel.canSubmit = false;
                        ApiClient repository = viewModel.getApiClient();
                        LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                        // The callback wraps the view model and goes, with the lifecycle owner,
                        // into createLiveData; the returned LiveData and the repository then build
                        // the TokenCallback that observes the request.
                        SignUpDelayedCallback callback = new SignUpDelayedCallback(viewModel);
                        ApiService apiClient = repository.apiService;
                        MutableLiveData data = repository.createLiveData(lifecycleOwner, callback);
                        TokenCallback observer = new TokenCallback(repository, data);
                        // The request path comes from StringDecoder at run time and is passed with
                        // the User to api.signUp, and execute runs that call with the
                        // TokenCallback as observer.
                        String path = StringDecoder.decode(-2079547077649955517L);
                        apiClient.execute(apiClient.api.signUp(path, user), observer);
                    }
                }
                break;
            }
            case 2: {
                // go to the sign-in screen
                SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
                if (viewModel != null) {
                    // Passes null as the second argument, so no extra data goes with the
                    // navigation.
                    viewModel.navigate(Screen.SIGN_IN_SCREEN, null);
                }
                break;
            }
            case 3: {
                SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
                if (viewModel != null) {
                    // The view model's view is cast to SignUpView, and a null view skips the call.
                    SignUpView signUpView = (SignUpView) viewModel.view;
                    if (signUpView != null) {
                        signUpView.dismissLoading();
                    }
                }
                break;
            }
            case 4: {
                // Facebook login with the email and public profile permissions
                SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;
                if (viewModel != null) {
                    LoginManager loginManager = LoginManager.getInstance();
                    // The activity comes from the view model's view cast to SignUpView; the
                    // outcome of this login is not handled anywhere in this class.
                    Activity activity = ((SignUpView) viewModel.view).getActivity();
                    loginManager.logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
                }
                break;
            }
        }
    }
}
