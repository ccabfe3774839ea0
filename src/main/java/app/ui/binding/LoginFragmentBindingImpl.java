/*
 * Binds a sign-in form to a SignInViewModel: the two text inputs stay in two-way sync with
 * userMail and userPassword, validation messages, success flags and the loading state are pushed
 * onto the inputs and submit button, and five clickable views reach their actions through one
 * switch. State changes travel as bits in mDirtyFlags: onFieldChange and setVariable set bits and
 * request a rebind, and executeBindings takes and clears the bits under the object lock, re-reads
 * only the observables those bits cover and writes them into the views. Submitting validates both
 * fields locally and, only when both pass and nothing is loading, enqueues a sign-in request.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.data.model.User;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.telriria.utils.views.UnderlineTextView;

import java.util.Objects;

import app.common.listener.ClickBindingAdapter;
import app.filter.binding.EditTextBindings;
import app.login.ApiService;
import app.network.callbacks.TokenCallback;
import app.network.callbacks.ApiClient;
import app.strings.StringDecoder;
import app.ui.binding2.Screen;
import app.ui.listener.PositionClickListener;
import app.ui.signin.SignInResultCallback;
import app.ui.signin.SignInView;
import app.ui.signin.SignInViewModel;

public class LoginFragmentBindingImpl extends LoginFormBinding implements PositionClickListener.PositionClickHandler {

	/**
	 * Maps the ids of views without binding expressions to slots 8 to 15 of the 16-entry array
	 * built by mapBindings, so the constructor can cast them from fixed indexes.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.third_text_view, 8);
		sViewsWithIds.put(R.id.bottom_layout, 9);
		sViewsWithIds.put(R.id.top_layout, 10);
		sViewsWithIds.put(R.id.separator, 11);
		sViewsWithIds.put(R.id.first_text_view, 12);
		sViewsWithIds.put(R.id.brand_group, 13);
		sViewsWithIds.put(R.id.start, 14);
		sViewsWithIds.put(R.id.end, 15);
	}

	/**
	 * Each listener carries the number that onPositionClick switches on: 1 reset password, 2 sign
	 * in, 3 sign up, 4 close, 5 Facebook. They are created once in the constructor and attached to
	 * views only when the 0x100 bit is set.
	 */
	@Nullable public final View.OnClickListener signInClickListener;
	@Nullable public final View.OnClickListener closeClickListener;
	@Nullable public final View.OnClickListener facebookClickListener;
	@Nullable public final View.OnClickListener resetPasswordClickListener;
	@Nullable public final View.OnClickListener signUpClickListener;

	@NonNull public final ScrollView scrollView;
	@NonNull public final ConstraintLayout layoutBackButton;
	@NonNull public final ConstraintLayout layoutFacebookButton;

	/**
	 * Inverse half of the email two-way binding: copies the text of firstInput into vm.userMail,
	 * doing nothing while no view model or field is present. When the text differs from the stored
	 * value, the field notifies slot 2, which sets bit 0x4 and writes the value back to the input
	 * on the next pass.
	 */
	public InverseBindingListener emailChangeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String email = EditTextBindings.getEditText(LoginFragmentBindingImpl.this.firstInput);
			SignInViewModel vm = viewModel;
			if ((vm != null)) {
				ObservableField<String> userMail = vm.userMail;
				if ((userMail != null)) {
					userMail.set(email);
				}
			}
		}
	};

	/**
	 * Same as emailChangeListener for secondInput and vm.userPassword, which uses slot 0 and bit
	 * 0x1.
	 */
	public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String password = EditTextBindings.getEditText(LoginFragmentBindingImpl.this.secondInput);
			SignInViewModel vm = viewModel;
			if ((vm != null)) {
				ObservableField<String> userPassword = vm.userPassword;
				if ((userPassword != null)) {
					userPassword.set(password);
				}
			}
		}
	};

	/**
	 * Pending-work bits: 0x1 userPassword, 0x2 successPassword, 0x4 userMail, 0x8 errorPassword,
	 * 0x10 errorEmail, 0x20 successEmail, 0x40 loading, 0x80 view model replaced, 0x100 full
	 * refresh. Starting at -1 sets every bit; all reads and writes go through synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	/**
	 * mapBindings walks root and fills a 16-slot array with its views, indexed as the casts in the
	 * private constructor expect.
	 */
	public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 is the number of observable slots, 0 to 6, that executeBindings registers through
		// updateRegistration.
		super(bindingComponent, root, 7, (LoadingButton) bindings[4], (LinearLayout) bindings[10],
				(Guideline) bindings[15], (EditText) bindings[1], (EditText) bindings[2], (Group) bindings[13],
				(Guideline) bindings[14], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[11],
				(TextView) bindings[8], (UnderlineTextView) bindings[5], (LinearLayout) bindings[9]);
		// Fails at construction when no DataBindingComponent is supplied, since executeBindings
		// calls mBindingComponent.getViewBindings().
		ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
		// Clearing the tags removes the markers mapBindings used to locate these views.
		this.submitButton.setTag(null);
		this.firstInput.setTag(null);
		this.secondInput.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.layoutBackButton = (ConstraintLayout) bindings[6];
		this.layoutBackButton.setTag(null);
		this.layoutFacebookButton = (ConstraintLayout) bindings[7];
		this.layoutFacebookButton.setTag(null);
		this.errorView.setTag(null);
		this.linkView.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// listeners
		signInClickListener = new PositionClickListener(this, 2);
		closeClickListener = new PositionClickListener(this, 4);
		facebookClickListener = new PositionClickListener(this, 5);
		resetPasswordClickListener = new PositionClickListener(this, 1);
		signUpClickListener = new PositionClickListener(this, 3);
		// Sets only the 0x100 bit, which every mask in executeBindings includes, so the first pass
		// refreshes every view and attaches the listeners.
		invalidateAll();
	}

	@Override
	public final void onPositionClick(int sourceId, View view) {
		switch (sourceId) {
			case 2: {
				// validate the form and sign in
				SignInViewModel vm = viewModel;
				// A tap while loading is true does nothing; this path sets loading to true just
				// before enqueuing, so further taps are dropped until something clears it.
				if (vm != null && !vm.loading.get()) {
					// Both success flags are cleared first, so a field shows success only when
					// this pass earns it again.
					vm.successEmail.set(false);
					vm.successPassword.set(false);
					String successMessage = vm.getResources().getString(R.string.valid);
					boolean validEmail;
					if (!TextUtils.isEmpty(vm.userMail.get())
							&& new kotlin.text.Regex("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")
									.matches(Objects.requireNonNull(vm.userMail.get()).toString())) {
						// The success message replaces the text only when an error is already
						// showing; a first valid attempt leaves the message empty and the success
						// flag false.
						if (!TextUtils.isEmpty(vm.errorEmail.get())) {
							vm.successEmail.set(true);
							vm.errorEmail.set(successMessage);
						}
						validEmail = true;
					} else {
						vm.successEmail.set(false);
						// Empty input gets field_required and anything else invalid_format, each
						// formatted with the email label.
						vm.errorEmail.set(vm.getResources().getString(
								TextUtils.isEmpty(vm.userMail.get()) ? R.string.field_required : R.string.invalid_format,
								vm.getResources().getString(R.string.email)));
						validEmail = false;
					}
					// valid stays false unless the password passes, then takes the email result,
					// so both fields must pass to send a request.
					boolean valid = false;
					// Password needs at least six characters: 12345 gets password_short, 123456
					// passes, and empty input gets field_required.
					if (!TextUtils.isEmpty(vm.userPassword.get())
							&& Objects.requireNonNull(vm.userPassword.get()).length() >= 6) {
						if (!TextUtils.isEmpty(vm.errorPassword.get())) {
							vm.successPassword.set(true);
							vm.errorPassword.set(successMessage);
						}
						valid = validEmail;
					} else {
						vm.successPassword.set(false);
						vm.errorPassword.set(vm.getResources().getString(
								!TextUtils.isEmpty(vm.userPassword.get()) ? R.string.password_short : R.string.field_required,
								vm.getResourceString(R.string.password)));
					}
					if (valid) {
						// Set before the call so the submit button shows progress and further taps
						// are dropped.
						vm.loading.set(true);
						ApiClient service = vm.getApiClient();
						LifecycleOwner lifecycleOwner = vm.getLifecycleOwner();
						String email = Objects.requireNonNull(vm.userMail.get());
						String password = vm.userPassword.get();
						User user = new User(email, password);
						// createLiveData ties a LiveData to the view model's lifecycle owner and
						// this result callback; TokenCallback, built from the service and that
						// LiveData, is the callback handed to enqueue.
						SignInResultCallback resultCallback = new SignInResultCallback(vm);
						ApiService apiClient = service.apiService;
						MutableLiveData resultData = service.createLiveData(lifecycleOwner, resultCallback);
						TokenCallback observer = new TokenCallback(service, resultData);
						// The request path is produced at runtime by StringDecoder.
						String path = StringDecoder.decryptString(-2079546875786492605L);
						apiClient.enqueue(apiClient.api.signIn(path, user), observer);
					}
				}
				break;
			}
			// Starts Facebook login through LoginManager with email and public_profile read
			// permissions, using the activity of vm.view; a null view or activity throws
			// NullPointerException here.
			case 5: {
				SignInViewModel vm = viewModel;
				if (vm != null) {
					com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
					Object signInView = vm.view;
					Objects.requireNonNull(signInView);
					Activity activity = ((SignInView) signInView).getActivity();
					Objects.requireNonNull(activity);
					loginManager.logInWithReadPermissions(activity, kotlin.collections.CollectionsKt.listOf(new String[]{"email", "public_profile"}));
				}
				break;
			}
			// Close only dismisses the loading state on the SignInView, when one is attached.
			case 4: {
				SignInViewModel vm = viewModel;
				if (vm != null) {
					SignInView signInView = (SignInView) vm.view;
					if (signInView != null) {
						signInView.dismissLoading();
					}
				}
				break;
			}
			// Reset-password and sign-up links navigate to their screens without arguments.
			case 1: {
				SignInViewModel vm = viewModel;
				if (vm != null) {
					vm.navigate(Screen.RESET_PASSWORD, null);
				}
				break;
			}
			case 3: {
				SignInViewModel vm = viewModel;
				if (vm != null) {
					vm.navigate(Screen.SIGN_UP_SCREEN, null);
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String userPasswordGet = null;
		String userMailGet = null;
		String errorPasswordGet = null;
		boolean successEmailGet = false;
		String errorEmailGet = null;
		boolean isLoadingGet = false;
		boolean successPasswordGet = false;
		SignInViewModel viewModel = this.viewModel;
		// 0x1ff covers all nine bits; each inner mask is one field bit plus 0x80 and 0x100, for
		// example 0x181 for userPassword, so a new view model or a full refresh re-reads every
		// field.
		if ((dirtyFlags & 0x1ffL) != 0) {
			if ((dirtyFlags & 0x181L) != 0) {
				ObservableField<String> viewModelUserPassword = null;
				if ((viewModel != null)) {
					// read viewModel.userPassword
					viewModelUserPassword = viewModel.userPassword;
				}
				// updateRegistration moves the slot 0 listener to the current field and drops the
				// old one; with no view model the slot is emptied and the value stays null.
				updateRegistration(0, viewModelUserPassword);
				if (viewModelUserPassword != null) {
					userPasswordGet = viewModelUserPassword.get();
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {
				ObservableBoolean viewModelSuccessPassword = null;
				if ((viewModel != null)) {
					// read viewModel.successPassword
					viewModelSuccessPassword = viewModel.successPassword;
				}
				updateRegistration(1, viewModelSuccessPassword);
				if (viewModelSuccessPassword != null) {
					successPasswordGet = viewModelSuccessPassword.get();
				}
			}
			if ((dirtyFlags & 0x184L) != 0) {
				ObservableField<String> viewModelUserMail = null;
				if ((viewModel != null)) {
					// read viewModel.userMail
					viewModelUserMail = viewModel.userMail;
				}
				updateRegistration(2, viewModelUserMail);
				if (viewModelUserMail != null) {
					userMailGet = viewModelUserMail.get();
				}
			}
			if ((dirtyFlags & 0x188L) != 0) {
				ObservableField<String> viewModelErrorPassword = null;
				if ((viewModel != null)) {
					// read viewModel.errorPassword
					viewModelErrorPassword = viewModel.errorPassword;
				}
				updateRegistration(3, viewModelErrorPassword);
				if (viewModelErrorPassword != null) {
					errorPasswordGet = viewModelErrorPassword.get();
				}
			}
			if ((dirtyFlags & 0x190L) != 0) {
				ObservableField<String> viewModelErrorEmail = null;
				if ((viewModel != null)) {
					// read viewModel.errorEmail
					viewModelErrorEmail = viewModel.errorEmail;
				}
				updateRegistration(4, viewModelErrorEmail);
				if (viewModelErrorEmail != null) {
					errorEmailGet = viewModelErrorEmail.get();
				}
			}
			if ((dirtyFlags & 0x1a0L) != 0) {
				ObservableBoolean viewModelSuccessEmail = null;
				if ((viewModel != null)) {
					// read viewModel.successEmail
					viewModelSuccessEmail = viewModel.successEmail;
				}
				updateRegistration(5, viewModelSuccessEmail);
				if (viewModelSuccessEmail != null) {
					successEmailGet = viewModelSuccessEmail.get();
				}
			}
			if ((dirtyFlags & 0x1c0L) != 0) {
				ObservableBoolean viewModelIsLoading = null;
				if ((viewModel != null)) {
					// read viewModel.isLoading
					viewModelIsLoading = viewModel.loading;
				}
				// Boolean values default to false when the view model is missing, so the button
				// shows no progress and neither input shows success.
				updateRegistration(6, viewModelIsLoading);
				if (viewModelIsLoading != null) {
					isLoadingGet = viewModelIsLoading.get();
				}
			}
		}
		// Click and text-change listeners are attached only on a full refresh; they read viewModel
		// when the event fires, so replacing the view model with bit 0x80 needs no reattachment.
		if ((dirtyFlags & 0x100L) != 0) {
			this.submitButton.setClickListener(this.signInClickListener);
			EditTextBindings.setEditTextAttrChanged(this.firstInput, this.emailChangeListener);
			EditTextBindings.setEditTextAttrChanged(this.secondInput, this.passwordChangeListener);
			// These four go through the binding component's view bindings, which is why the
			// constructor requires a component.
			this.mBindingComponent.getViewBindings().bindOnClick(this.layoutBackButton, this.closeClickListener);
			this.mBindingComponent.getViewBindings().bindOnClick(this.layoutFacebookButton, this.facebookClickListener);
			this.mBindingComponent.getViewBindings().bindOnClick(this.errorView, this.resetPasswordClickListener);
			this.mBindingComponent.getViewBindings().bindOnClick(this.linkView, this.signUpClickListener);
		}
		if ((dirtyFlags & 0x1c0L) != 0) {
			this.submitButton.setIsLoading(isLoadingGet);
		}
		// Each input property is written only when its field bit, 0x80 or 0x100 was set, using the
		// value read in the first phase.
		if ((dirtyFlags & 0x184L) != 0) {
			EditTextBindings.setEditText(this.firstInput, userMailGet);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			EditTextBindings.setIsSuccess(this.firstInput, successEmailGet);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			EditTextBindings.setMessage(this.firstInput, errorEmailGet);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			EditTextBindings.setEditText(this.secondInput, userPasswordGet);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			EditTextBindings.setIsSuccess(this.secondInput, successPasswordGet);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			EditTextBindings.setMessage(this.secondInput, errorPasswordGet);
		}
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
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (35 == variableId) {
			this.viewModel = (SignInViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x80L;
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
		switch (localFieldId) {
			case 0 :
			return onChangeViewModelUserPassword((ObservableField<java.lang.String>) object, fieldId);
			case 1 :
			return onChangeViewModelSuccessPassword((ObservableBoolean) object, fieldId);
			case 2 :
			return onChangeViewModelUserMail((ObservableField<java.lang.String>) object, fieldId);
			case 3 :
			return onChangeViewModelErrorPassword((ObservableField<java.lang.String>) object, fieldId);
			case 4 :
			return onChangeViewModelErrorEmail((ObservableField<java.lang.String>) object, fieldId);
			case 5 :
			return onChangeViewModelSuccessEmail((ObservableBoolean) object, fieldId);
			case 6 :
			return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * A fieldId of 0 means the whole observable changed; only then is the slot bit set and true
	 * returned, and any other id returns false. The six handlers below follow the same rule with
	 * their own bits.
	 */
	private boolean onChangeViewModelUserPassword(ObservableField<java.lang.String> ViewModelUserPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSuccessPassword(ObservableBoolean ViewModelSuccessPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelUserMail(ObservableField<java.lang.String> ViewModelUserMail, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorPassword(ObservableField<java.lang.String> ViewModelErrorPassword, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorEmail(ObservableField<java.lang.String> ViewModelErrorEmail, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSuccessEmail(ObservableBoolean ViewModelSuccessEmail, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
}
