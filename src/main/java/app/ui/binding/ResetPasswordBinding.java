/*
 * Binds a password-reset form, made of an email field and a loading submit button, to a
 * ResetPasswordViewModel, and sends the reset request on a button click. Four observables on the
 * model (errorMessage, success, email, loading) each own one dirty bit, 0x1 to 0x8, with 0x10 for
 * a new model and 0x20 for a full invalidate. onFieldChange and setVariable set those bits, and
 * executeBindings pushes only the affected values into the views. Edits in the email field flow
 * back into the model through an inverse listener, and the button's listener calls
 * onPositionClick, which checks the email and starts the request.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.R;
import com.telriria.data.model.requests.ResetPasswordRequest;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

import java.util.Objects;

import app.ui.listener.PositionClickListener;
import app.network.callbacks.ApiClient;
import app.login.ApiService;
import app.network.callbacks.ObjectResponseCallback2;
import app.ui.resetpassword.ResetPasswordCallback;
import app.ui.resetpassword.ResetPasswordViewModel;
import app.filter.binding.EditTextBindings;
import app.strings.StringDecoder;

public class ResetPasswordBinding extends ResetPasswordBindingBase implements PositionClickListener.PositionClickHandler  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUnsubscribe, 3);
        sViewsWithIds.put(R.id.tvSubscribe, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // The 4 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (LoadingButton) boundVariables[2]
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[3]
                , (EditText) boundVariables[1]
        );
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.rootLayout = (ConstraintLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once, and attached to the button only in passes that carry bit 0x20, meaning the
        // first pass and each full invalidate. onPositionClick never reads the id 1 it passes
        // along.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x20, but every mask tested in executeBindings
                // includes that bit, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration in executeBindings, so the
        // slot tells which observable changed and which bit to set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccess((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccess(ObservableBoolean ViewModelSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with the model's loading field; a change sets 0x8, which reruns only
     * setIsLoading.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;
        // viewModel.errorMessage
        ObservableField<String> viewModelErrorMessage = null;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet = null;
        // viewModel.email.get()
        String viewModelEmailGet = null;
        // viewModel.email
        ObservableField<String> viewModelEmail = null;
        // viewModel.success
        ObservableBoolean viewModelSuccess = null;
        // viewModel.success.get()
        boolean viewModelSuccessGet = false;
        // viewModel.isLoading
        ObservableBoolean viewModelIsLoading = null;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;

        // 0x3f is every bit. Each inner block then tests its own bit together with 0x10 and 0x20,
        // because a new model or a full invalidate means every field must be read again.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, if only errorMessage changed the mask is 0x1. Then 0x1 & 0x31 is
            // nonzero while 0x32, 0x34 and 0x38 give zero, so only the message is re-read and only
            // setMessage runs below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Registering again on every read moves the slot-0 listener to the current
                    // model's field, or removes it when the model is null.
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelSuccess = viewModel.success;
                    }
                    updateRegistration(1, viewModelSuccess);


                    if (viewModelSuccess != null) {
                        // read viewModel.success.get()
                        viewModelSuccessGet = viewModelSuccess.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The value registered in slot 3 comes from the model's loading field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.submitButton.setIsLoading(viewModelIsLoadingGet);
        }
        // Both listeners are attached only on a full invalidate, because they do not depend on the
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setClickListener(mCallback1);
            EditTextBindings.setEditTextAttrChanged(this.emailField, emailemailFieldAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When the email observable changed, including through the inverse listener below, its
            // value is pushed back into the field here.
            EditTextBindings.setEditText(this.emailField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            EditTextBindings.setIsSuccess(this.emailField, viewModelSuccessGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            EditTextBindings.setMessage(this.emailField, viewModelErrorMessageGet);
        }
    }

    @Override
    public final void onPositionClick(int flag, View view) {
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;

        // Does nothing without a model or while loading is true. Loading is set before the request
        // is sent, so repeated clicks are ignored until something clears it.
        if (viewModel != null && !viewModel.loading.get()) {
            // Success is cleared first, so only a passing check below can turn it on again.
            viewModel.success.set(false);
            String validMessage = viewModel.getString(R.string.valid);
            boolean isValid;
            // An empty or null email skips the pattern and goes straight to the required-field
            // message.
            if (!TextUtils.isEmpty(viewModel.email.get())) {
                String email = viewModel.email.get();
                Objects.requireNonNull(email);
                boolean isInvalid = !new kotlin.text.Regex("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")
                        .matches(email.toString());
                if (!isInvalid) {
                    // A valid email shows the success text only when some message was already
                    // showing; with no earlier message, errorMessage and success stay as they
                    // were.
                    if (!TextUtils.isEmpty(viewModel.errorMessage.get())) {
                        viewModel.success.set(true);
                        viewModel.errorMessage.set(validMessage);
                    }
                    isValid = true;
                } else {
                    // The email is non-empty on this path, so the ternary picks invalid_format,
                    // filled with the R.string.email text.
                    viewModel.errorMessage.set(viewModel.getResourceProvider().getString(TextUtils.isEmpty(viewModel.email.get()) ? R.string.field_required : R.string.invalid_format, viewModel.getString(R.string.email)));
                    isValid = false;
                }
            } else {
                // The email is empty on this path, so field_required is chosen.
                viewModel.errorMessage.set(viewModel.getResourceProvider().getString(TextUtils.isEmpty(viewModel.email.get()) ? R.string.field_required : R.string.invalid_format, viewModel.getString(R.string.email)));
                isValid = false;
            }
            if (isValid) {
                // Loading is raised on the field the click guard checks, and again through
                // setLoading, before the request is sent.
                viewModel.loading.set(true);
                String email = viewModel.email.get();
                Objects.requireNonNull(email);
                ResetPasswordRequest request = new ResetPasswordRequest(email);
                viewModel.setLoading(true);
                ApiClient repository = viewModel.getApiClient();
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                ResetPasswordCallback callback = new ResetPasswordCallback(viewModel);
                ApiService apiClient = repository.apiService;
                // createLiveData receives the model's lifecycle owner and a callback holding the
                // model, and the observer handed to execute wraps the live data it returns.
                MutableLiveData data = repository.createLiveData(owner, callback);
                ObjectResponseCallback2 observer = new ObjectResponseCallback2(data);
                // The decoded string is the first argument of sendResetPassword, sent together
                // with the request.
                String parameter = StringDecoder.decode(-2079547215088908989L);
                apiClient.execute(apiClient.sendResetPassword(parameter, request), observer);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. A new model sets 0x10, which makes every block in
        // executeBindings re-read its field and register it again.
        if (35 == variableId) {
            this.mViewModel = (ResetPasswordViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        /**
         * Runs when the email field reports a text change. It reads the text through
         * EditTextBindings and writes it into the model's email field, skipping the write when the
         * model or that field is null. The write can notify slot 2, which sets bit 0x4 so the next
         * pass pushes the value back through setEditText.
         */
        public InverseBindingListener emailemailFieldAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.email
                String emailFieldGetEditText = EditTextBindings.getEditText(emailField);
                // viewModel
                ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.email
                ObservableField<String> viewModelEmail = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEmail = viewModel.email;

                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    if (viewModelEmailJavaLangObjectNull) {

                        viewModelEmail.set(emailFieldGetEditText);
                    }
                }
            }
        };
}
