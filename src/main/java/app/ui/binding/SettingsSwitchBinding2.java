/*
 * Shows one MenuItemViewModel in a settings row with two images, a Switch and two texts, and keeps
 * the switch and the model's isChecked in step in both directions. Forward, setVariable or a field
 * callback sets a dirtyFlags bit and requests a rebind; executeBindings takes and clears the mask
 * under the lock, rereads the matching fields, re-registers observables in slots 0 to 4 and writes
 * the views. Backward, checkedChangeListener copies the switch state into isChecked. A click
 * reaches onPositionClick through PositionClickListener, saves isChecked to shared preferences and
 * sets Firebase Messaging auto-init to it. Both listeners are attached only on a full refresh.
 */
package app.ui.binding;


import com.telriria.R;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.google.firebase.messaging.FirebaseMessaging;

import advertise.MenuItemViewModel;
import app.common.listener.ClickBindingAdapter;
import app.data.prefs.SettingsRepository;
import app.ui.listener.PositionClickListener;
import app.strings.StringDecoder;

/**
 * Implementing PositionClickHandler lets the PositionClickListener built in the constructor call
 * onPositionClick.
 */
public class SettingsSwitchBinding2 extends SettingsSwitchBinding implements PositionClickListener.PositionClickHandler {

    public static final @Nullable  SparseIntArray viewIdMap = new SparseIntArray();
            static {
            // Puts R.id.view at index 6; it is handed to the superclass as a plain View and no
            // expression writes to it.
            viewIdMap.put(R.id.view, 6);
            }
    /**
     * All bits are set at first, so hasPendingBindings is true before invalidateAll runs. Bits 0x1
     * to 0x10 are the five fields, 0x20 a new model, 0x40 a full refresh.
     */
    public long dirtyFlags = -1L;
    public final @NonNull  ConstraintLayout constraintLayout;
    /**
     * Built once in the constructor and attached to the switch only in the 0x40 block of
     * executeBindings.
     */
    public final @Nullable  View.OnClickListener clickListener;

    public SettingsSwitchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks for 7 entries, indices 0 to 6; index 0 is the root ConstraintLayout.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
            }

    private SettingsSwitchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // 5 is the number of observable slots, matching the five onFieldChange cases.
            super(bindingComponent, root, 5
    , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], 

            (android.widget.Switch) bindings[4]
    , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.view.View) bindings[6] );
            // Fails fast without a binding component, because executeBindings calls
            // mBindingComponent.getViewBindings().bindOnClick.
            ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
            this.imageLeft.setTag(null);
            this.imageRight.setTag(null);
            this.constraintLayout = (ConstraintLayout) bindings[0];
            this.constraintLayout.setTag(null);
            this.switchControl.setTag(null);
            this.titleText.setTag(null);
            this.subtitleText.setTag(null);
            setRootTag(root);
            // listeners
            clickListener  = new PositionClickListener(this, 1);
            // The listener must exist before this call, since the first pass attaches it; it
            // carries id 1, which onPositionClick does not read.
            invalidateAll();
            }

    @Override
    public void invalidateAll() {
            synchronized(this) {
            // 0x40 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x60, 0x70) and alone in the
            // listener mask, e.g. 0x40 & 0x68 = 0x40, so one pass fills all views and attaches
            // both listeners.
            dirtyFlags = 0x40L;
            }
            requestRebind();
            }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
            // Any set bit, the initial -1 included, means a rebind is pending.
            if (dirtyFlags != 0) {
            return true;
            }
            }
            return false;
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 35 is accepted; other ids return false without touching state, and a value
            // of another type throws ClassCastException.
            if (35 == variableId) {
                this.settingsItem = (MenuItemViewModel) variable;
                synchronized(this) {
                    // 0x20 reaches every field mask but not the 0x40 listener block, so a new
                    // model rereads all fields without re-attaching listeners.
                    dirtyFlags |= 0x20L;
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
        // localFieldId is the slot given to updateRegistration; slot n sets bit 1 << n, and
        // unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingsIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSettingsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableBoolean reports on set, marks the field; other ids return
     * false.
     */
    private boolean onChangeSettingsIsVisible(ObservableBoolean SettingsIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, bit 0x2, which drives imageLeft visibility.
     */
    private boolean onChangeSettingsIsEnabled(ObservableBoolean SettingsIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, bit 0x4, which drives the switch state; writes from
     * checkedChangeListener land here too.
     */
    private boolean onChangeSettingsIsChecked(ObservableBoolean SettingsIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, bit 0x8, which drives the badge in titleText.
     */
    private boolean onChangeSettingsBadgeCount(ObservableField<Integer> SettingsBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, bit 0x10, which drives subtitleText.
     */
    private boolean onChangeSettingsTitle(ObservableField<String> SettingsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change arriving during this pass sets a new
            // bit and rebinds again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> settingsBadgeCount = null;
        java.lang.Integer settingsBadgeCountGet = null;
        boolean settingsBadgeCountInt0 = false;
        int settingsBadgeCountReferenceT0 = 0;
        java.lang.String settingsBadgeCountToString = null;
        androidx.databinding.ObservableField<java.lang.String> settingsTitle = null;
        android.graphics.drawable.Drawable settingsIcon = null;
        androidx.databinding.ObservableBoolean settingsIsChecked = null;
        boolean settingsIsVisibleGet = false;
        java.lang.String settingsTitleGet = null;
        androidx.databinding.ObservableBoolean settingsIsEnabled = null;
        boolean settingsIsEnabledGet = false;
        androidx.databinding.ObservableBoolean settingsIsVisible = null;
        MenuItemViewModel settings = this.settingsItem;
        boolean settingsIsCheckedGet = false;

        // 0x7f covers bits 0 to 6; after construction the mask is 0x40, so every block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers a full refresh, a new model or an isVisible change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.isVisible
                        settingsIsVisible = SettingsSwitchBinding2.this.settingsItem.isVisible;
                    }
                    // Slot 0 follows the current isVisible, or is dropped when the model or field
                    // is null.
                    updateRegistration(0, settingsIsVisible);


                    // A null model or field leaves the value false.
                    if (settingsIsVisible != null) {
                        // read settings.isVisible.get()
                        settingsIsVisibleGet = settingsIsVisible.get();
                    }
            }
            // 0x62 covers isEnabled, which controls imageLeft.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.isEnabled
                        settingsIsEnabled = SettingsSwitchBinding2.this.settingsItem.isEnabled;
                    }
                    updateRegistration(1, settingsIsEnabled);


                    if (settingsIsEnabled != null) {
                        // read settings.isEnabled.get()
                        settingsIsEnabledGet = settingsIsEnabled.get();
                    }
            }
            // 0x64 covers isChecked, which sets the switch.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.isChecked
                        settingsIsChecked = SettingsSwitchBinding2.this.settingsItem.isChecked;
                    }
                    updateRegistration(2, settingsIsChecked);


                    if (settingsIsChecked != null) {
                        // read settings.isChecked.get()
                        settingsIsCheckedGet = settingsIsChecked.get();
                    }
            }
            // 0x68 covers badgeCount and derives text and visibility from it: 3 gives "3" and
            // true, 0 gives "0" and false, and null gives null text and false, since safeUnbox
            // turns null into 0 and 0 > 0 is false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.badgeCount
                        settingsBadgeCount = SettingsSwitchBinding2.this.settingsItem.badgeCount;
                    }
                    updateRegistration(3, settingsBadgeCount);


                    if (settingsBadgeCount != null) {
                        // read settings.badgeCount.get()
                        settingsBadgeCountGet = settingsBadgeCount.get();
                    }


                    // read ViewDataBinding.safeUnbox(settings.badgeCount.get())
                    settingsBadgeCountReferenceT0 = ViewDataBinding.safeUnbox(settingsBadgeCountGet);


                    // read settings.badgeCount.get() != null ? settings.badgeCount.get().toString() : null
                    settingsBadgeCountToString = ((settingsBadgeCountGet != null) ? (settingsBadgeCountGet.toString()) : (null));


                    // read (settings.badgeCount.get() ?? 0) > 0
                    settingsBadgeCountInt0 = ((settingsBadgeCountReferenceT0) > (0) ? (true) : (false));
            }
            // icon is a plain Drawable, so it is not registered and is reread only on a new model
            // or a full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.icon
                        settingsIcon = SettingsSwitchBinding2.this.settingsItem.icon;
                    }
            }
            // 0x70 covers title, shown in subtitleText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (SettingsSwitchBinding2.this.settingsItem != null) {
                        // read settings.title
                        settingsTitle = SettingsSwitchBinding2.this.settingsItem.title;
                    }
                    updateRegistration(4, settingsTitle);


                    if (settingsTitle != null) {
                        // read settings.title.get()
                        settingsTitleGet = settingsTitle.get();
                    }
            }
        }
        // isEnabled decides whether imageLeft is visible, through the app's setVisibleIf adapter.
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.imageLeft, settingsIsEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The icon goes to imageRight, null included.
            this.imageRight.setImageDrawable(settingsIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already shows
            // the value, which ends the round trip with checkedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchControl, settingsIsCheckedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // isVisible drives the switch's own visibility.
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.switchControl, settingsIsVisibleGet);
        }
        // Runs only on a full refresh: bindOnClick attaches clickListener, and setListeners
        // installs checkedChangeListener as the inverse-binding callback with no extra
        // OnCheckedChangeListener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.switchControl, this.clickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchControl, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The badge shows in titleText only when its count is above zero; the text is the
            // count as a string.
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.titleText, settingsBadgeCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingsBadgeCountToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // title is written to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, settingsTitleGet);
        }
    }
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        // setting != null
        boolean settingJavaLangObjectNull = false;
        // setting.isChecked
        androidx.databinding.ObservableBoolean settingIsChecked = null;
        // setting
        MenuItemViewModel setting = this.settingsItem;
        // setting.isChecked != null
        boolean settingIsCheckedJavaLangObjectNull = false;
        // setting.isChecked.get()
        boolean settingIsCheckedGet = false;



        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {


            settingIsChecked = setting.isChecked;

            settingIsCheckedJavaLangObjectNull = (settingIsChecked) != (null);
            if (settingIsCheckedJavaLangObjectNull) {




                // The value saved below is this model value, not a fresh read of switchControl.
                settingIsCheckedGet = settingIsChecked.get();
                // store the new state in the preferences
                SettingsRepository settingRepository = setting.settingsRepository;
                // A null repository skips the save, but the Firebase Messaging call below still
                // runs.
                if (settingRepository != null) {
                    SharedPreferences.Editor editor = settingRepository.preferences.getSharedPreferences().edit();
                    String key = StringDecoder.decode(-2079540188522412733L);
                    // apply writes asynchronously, so the click handler does not wait on storage;
                    // the key comes from StringDecoder.decode.
                    editor.putBoolean(key, settingIsCheckedGet).apply();
                }
                // automatic push initialisation follows the switch
                FirebaseMessaging.getInstance().setAutoInitEnabled(settingIsCheckedGet);
            }
        }
    }
    /**
     * Created at construction and attached in the 0x40 block. It copies switchControl.isChecked()
     * into isChecked; that set fires slot 2 and marks 0x4, and the next pass calls setChecked,
     * which finds the switch already matching.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.isChecked.get()
            //         is settings.isChecked.set((boolean) callbackArg_0)
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.isChecked != null
            boolean settingsIsCheckedJavaLangObjectNull = false;
            // settings.isChecked
            androidx.databinding.ObservableBoolean settingsIsChecked = null;
            // settings
            MenuItemViewModel settings = SettingsSwitchBinding2.this.settingsItem;
            // settings.isChecked.set((boolean) callbackArg_0)
            boolean settingsIsCheckedCallbackArg_0 = false;



            // settingsIsCheckedCallbackArg_0
            settingsIsCheckedCallbackArg_0 = SettingsSwitchBinding2.this.switchControl.isChecked();
            // settings != null
            settingsJavaLangObjectNull = (SettingsSwitchBinding2.this.settingsItem) != (null);
            // With no model or no isChecked, the switch change is not stored anywhere.
            if (settingsJavaLangObjectNull) {


                settingsIsChecked = SettingsSwitchBinding2.this.settingsItem.isChecked;

                // settings.isChecked != null
                settingsIsCheckedJavaLangObjectNull = (settingsIsChecked) != (null);
                if (settingsIsCheckedJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, so writing the
                    // value the model already holds causes no rebind.
                    settingsIsChecked.set((boolean) settingsIsCheckedCallbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): settings.isVisible
        flag 1 (0x2L): settings.isEnabled
        flag 2 (0x4L): settings.isChecked
        flag 3 (0x8L): settings.badgeCount
        flag 4 (0x10L): settings.title
        flag 5 (0x20L): settings
        flag 6 (0x40L): null
    flag mapping end*/
}
