/*
 * Connects a contact form layout to a DialogViewModel held in mConfig. Three edit fields stay in
 * two-way sync with the model's subtitle, buttonText and hint, while title and message are shown
 * one-way in titleView and label. A change to any of the five observables, a new mConfig or a full
 * invalidation sets a bit in mDirtyFlags, and executeBindings later consumes those bits and
 * refreshes only the views whose masks they hit. Pressing sendButton reaches onPositionClick
 * through a PositionClickListener, which validates the three inputs and then either shows an error
 * through the model's navigator or posts them to the contactUs endpoint.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.network.callbacks.ApiClient;
import app.network.callbacks.ObjectResponseCallback;
import app.login.ApiService;
import app.ui.listener.PositionClickListener;
import app.common.listener.ClickBindingAdapter;
import app.filter.Navigator;
import app.dialog.DialogViewModel;
import app.dialog.FinishOnSuccessCallback;
import app.support.outline.regex.RegexHelpers;
import kotlin.text.Regex;

/**
 * Implements PositionClickHandler so that the one send listener can call back into onPositionClick
 * on this instance.
 */
public class ContactUsBinding extends EditFormBinding2 implements PositionClickListener.PositionClickHandler {

    /**
     * Maps ids of views that no expression writes to into fixed slots 7 to 16 of the bindings
     * array; slots 0 to 6 hold the views this binding updates.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materials_icon, 7);
        sViewsWithIds.put(R.id.first_icon, 8);
        sViewsWithIds.put(R.id.fifth_error, 9);
        sViewsWithIds.put(R.id.second_icon, 10);
        sViewsWithIds.put(R.id.fourth_error, 11);
        sViewsWithIds.put(R.id.first_materials, 12);
        sViewsWithIds.put(R.id.fifth_label, 13);
        sViewsWithIds.put(R.id.first_error, 14);
        sViewsWithIds.put(R.id.start, 15);
        sViewsWithIds.put(R.id.end, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageButton sendButton;
    // listeners
    @Nullable
    public final View.OnClickListener sendClickListener;
    /**
     * Two-way path for firstField: copies its current text into config.buttonText and silently
     * drops the edit when mConfig or that field is null. It is attached as a text watcher only
     * during a full rebind.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.buttonText.set
            String text = TextViewBindingAdapter.getTextString(firstField);
            // localize variables for thread safety
            // config.buttonText
            androidx.databinding.ObservableField<java.lang.String> configButtonText = null;
            // config != null
            boolean configJavaLangObjectNull = false;
            // config
            DialogViewModel config = ContactUsBinding.this.mConfig;
            // config.buttonText != null
            boolean configButtonTextJavaLangObjectNull = false;

            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {

                configButtonText = config.buttonText;

                configButtonTextJavaLangObjectNull = (configButtonText) != (null);
                if (configButtonTextJavaLangObjectNull) {

                    // Setting the field notifies its registered callback, so onFieldChange marks
                    // bit 0x4 and a rebind writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops the cycle there.
                    configButtonText.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for secondField, writing into config.hint; config.message is never written here
     * and only flows one-way into label.
     */
    public InverseBindingListener messageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.hint.set
            String text = TextViewBindingAdapter.getTextString(secondField);
            // localize variables for thread safety
            // config.hint
            androidx.databinding.ObservableField<java.lang.String> configHint = null;
            // config
            DialogViewModel config = ContactUsBinding.this.mConfig;
            // config != null
            boolean configJavaLangObjectNull = false;
            // config.hint != null
            boolean configHintJavaLangObjectNull = false;

            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {

                configHint = config.hint;

                configHintJavaLangObjectNull = (configHint) != (null);
                if (configHintJavaLangObjectNull) {

                    configHint.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for thirdField, writing into config.subtitle, the value that onPositionClick
     * validates as the name.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.subtitle.set
            String text = TextViewBindingAdapter.getTextString(thirdField);
            // localize variables for thread safety
            // config.subtitle
            androidx.databinding.ObservableField<java.lang.String> configSubtitle = null;
            // config
            DialogViewModel config = ContactUsBinding.this.mConfig;
            // config.subtitle != null
            boolean configSubtitleJavaLangObjectNull = false;
            // config != null
            boolean configJavaLangObjectNull = false;

            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {

                configSubtitle = config.subtitle;

                configSubtitleJavaLangObjectNull = (configSubtitle) != (null);
                if (configSubtitleJavaLangObjectNull) {

                    configSubtitle.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 hint, 0x2 message, 0x4 buttonText, 0x8 title, 0x10 subtitle, 0x20
     * mConfig replaced, 0x40 full invalidation. It starts with every bit set, but the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering the slots 0 to 16 read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the ids 0 to 4 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Fails at construction when no DataBindingComponent is supplied, because executeBindings
        // calls mBindingComponent.getViewBindings() to bind the send click.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from bindings.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.sendButton = (ImageButton) bindings[6];
        this.sendButton.setTag(null);
        this.firstField.setTag(null);
        this.label.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        // After the root is tagged with this binding, the send listener is built with this
        // instance as handler, and invalidateAll schedules the first pass with bit 0x40.
        setRootTag(root);
        // listeners
        sendClickListener = new PositionClickListener(this, 1);
        // binding each binding property
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.mConfig = (DialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        DialogViewModel viewModel = mConfig;
        // viewModel != null
        if (viewModel != null) {
            boolean valid = true;
            // name: Latin or Arabic letters and spaces, 3 to 20 characters
            if (!TextUtils.isEmpty(viewModel.subtitle.get())) {
                String name = String.valueOf(viewModel.subtitle.get());
                // Example: "abc" passes the first pattern, one leading letter plus two more
                // characters; "ab" is too short and a 21-character name too long, so valid becomes
                // false unless the second pattern accepts it.
                if (!RegexHelpers.matches("^[A-Za-z][A-Za-z ]{2,19}$", name)
                        && !RegexHelpers.matches("^[\u0621-\u064a\u0660-\u0669][\u0621-\u064a\u0660-\u0669 ]{2,19}$", name)) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            if (!TextUtils.isEmpty(viewModel.buttonText.get())) {
                String email = String.valueOf(viewModel.buttonText.get());
                if (!new Regex("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")
                        .matches(email.toString())) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            if (!TextUtils.isEmpty(viewModel.hint.get())) {
                String email = String.valueOf(viewModel.buttonText.get());
                if (!new Regex("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]{2,}(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$)")
                        .matches(email.toString())) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // On failure the contact_form_invalid string is shown through the view model's
            // navigator; when no navigator is attached the message is dropped.
            if (!valid) {
                String message = viewModel.getString(R.string.contact_form_invalid);
                Navigator host = viewModel.navigator;
                if (host != null) {
                    host.showMessage(message);
                }
            } else {
                // Only non-null values become entries, so the request body holds at most the three
                // keys name, email and message.
                HashMap<String, String> body = new HashMap<>();
                String name = viewModel.subtitle.get();
                if (name != null) {
                    body.put("name", name);
                }
                String email = viewModel.buttonText.get();
                if (email != null) {
                    body.put("email", email);
                }
                String message = viewModel.hint.get();
                if (message != null) {
                    body.put("message", message);
                }
                // The result path: the ApiClient builds a LiveData tied to the view model's
                // lifecycle owner and a FinishOnSuccessCallback, ObjectResponseCallback delivers
                // the response into that LiveData, and execute runs the contactUs call with that
                // observer.
                ApiClient repository = viewModel.getApiClient();
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                FinishOnSuccessCallback listener = new FinishOnSuccessCallback(viewModel);
                ApiService apiClient = repository.apiService;
                MutableLiveData data = repository.createLiveData(owner, listener);
                ObjectResponseCallback observer = new ObjectResponseCallback(data);
                apiClient.execute(apiClient.contactUs(body), observer);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeConfigHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfigMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConfigButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfigTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConfigSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means all properties changed
    private boolean onChangeConfigHint(ObservableField<String> ConfigHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigMessage(ObservableField<String> ConfigMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigButtonText(ObservableField<String> ConfigButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigTitle(ObservableField<String> ConfigTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigSubtitle(ObservableField<String> ConfigSubtitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configSubtitleGet = null;
        java.lang.String configMessageGet = null;
        java.lang.String configButtonTextGet = null;
        java.lang.String configTitleGet = null;
        java.lang.String configHintGet = null;
        DialogViewModel config = this.mConfig;

        // 0x7f covers all seven bits. Each inner block tests its field's bit together with 0x20
        // and 0x40, so replacing mConfig or invalidating reads every field, while an ordinary
        // change reads only its own. Example: config.title.set raises 0x8, so only the 0x68 block
        // and the titleView update run.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> configHint = null;
                if (config != null) {
                    configHint = config.hint;
                }
                // updateRegistration moves slot 0's listener onto the current config.hint, or
                // removes it when config is null, so later sets on that field reach onFieldChange
                // with id 0.
                updateRegistration(0, configHint);

                    if (configHint != null) {
                        // read config.hint.get()
                        configHintGet = configHint.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> configMessage = null;
                if (config != null) {
                    configMessage = config.message;
                }
                updateRegistration(1, configMessage);

                    if (configMessage != null) {
                        // read config.message.get()
                        configMessageGet = configMessage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> configButtonText = null;
                if (config != null) {
                    configButtonText = config.buttonText;
                }
                updateRegistration(2, configButtonText);

                    if (configButtonText != null) {
                        // read config.buttonText.get()
                        configButtonTextGet = configButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> configTitle = null;
                if (config != null) {
                    configTitle = config.title;
                }
                updateRegistration(3, configTitle);

                    if (configTitle != null) {
                        // read config.title.get()
                        configTitleGet = configTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> configSubtitle = null;
                if (config != null) {
                    configSubtitle = config.subtitle;
                }
                updateRegistration(4, configSubtitle);

                    if (configSubtitle != null) {
                        // read config.subtitle.get()
                        configSubtitleGet = configSubtitle.get();
                    }
            }
        }
        // With mConfig null every read above stays null, so the views are given null text.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstField, configButtonTextGet);
        }
        // Only a full invalidation binds the send click through the binding component and installs
        // the three inverse listeners as text watchers; a bare mConfig change (0x20) does not
        // repeat this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.sendButton, this.sendClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, emailChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, messageChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdField, null, null, null, nameChangedListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondField, configHintGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdField, configSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, configTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // label gets no text watcher, so config.message only flows from the model to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, configMessageGet);
        }
    }
}
