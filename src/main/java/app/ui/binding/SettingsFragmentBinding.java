/*
 * Binds a language view model to a settings screen where the user picks Arabic or English and
 * applies the choice with a loading button. Rows and radio buttons share click callbacks that
 * reach onPositionClick with a fixed position. Changes to the loading, isArabic and
 * isLanguageChanged fields only set dirty bits, which executeBindings applies later.
 * executeBindings keeps the radios and label colours in step with isArabic, and enables the button
 * only when the language has changed and nothing is loading. Applying the choice sets the default
 * locale and layout direction, stores the language code in shared preferences and launches the
 * splash activity through the navigator.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telriria.R;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.splash.SplashActivity;

import java.util.Locale;

import app.ui.listener.PositionClickListener;
import app.filter.Navigator;
import app.ui.language.LanguageViewModel;
import app.common.listener.ClickBindingAdapter;
import app.network.callbacks.ApiClient;
import app.strings.StringDecoder;

public class SettingsFragmentBinding extends SettingsFragmentBindingBase implements PositionClickListener.PositionClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; mapping them to slots 8 and 9 lets
        // mapBindings place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_label, 8);
        sViewsWithIds.put(R.id.title_card_drag_area, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingButton loadingButton;
    /**
     * Each callback carries a fixed position: 1 Arabic row, 2 Arabic radio, 3 English row, 4
     * English radio, 5 apply button.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled: 0 is the root layout, 7 the loading button, 8 and 9 come from
        // sViewsWithIds, and the rest go to the base binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The bound views have to be resolved before they can be passed to the base binding.
    private SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observable-field slots, 0 to 3.
        super(bindingComponent, root, 4, (View) bindings[8], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[4], (View) bindings[9], (RadioButton) bindings[3],
                (RadioButton) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        // Construction fails here when no component is given, because executeBindings routes row
        // and radio clicks through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.arabicRow.setTag(null);
        this.englishRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingButton = (LoadingButton) bindings[7];
        this.loadingButton.setTag(null);
        this.arabicRadio.setTag(null);
        this.englishRadio.setTag(null);
        this.arabicLabel.setTag(null);
        this.englishLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that attaches the click listeners, and it is in every refresh
            // mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            this.viewModel = (LanguageViewModel) variable;
            synchronized(this) {
                // 0x10 marks a new view model. It is in masks 0x35, 0x32 and 0x38 but is not the
                // listener bit, because the listeners do not depend on the view model.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 both observe viewModel.loading: slot 0 feeds the button's enabled state
        // and slot 3 its loading state. Slot 1 is isArabic and slot 2 is isLanguageChanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsArabic((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLanguageChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingEnabled(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsArabic(ObservableBoolean ViewModelIsArabic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLanguageChanged(ObservableBoolean ViewModelIsLanguageChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetBoolean = false;
        ObservableBoolean viewModelIsArabic = null;
        boolean viewModelIsArabicGetValue = false;
        boolean viewModelIsNotArabic = false;
        int arabicLabelColor = 0;
        int englishLabelColor = 0;
        ObservableBoolean viewModelIsLoadingState = null;
        boolean viewModelIsLoadingStateGet = false;
        ObservableBoolean viewModelIsLanguageChanged = null;
        boolean viewModelIsLanguageChangedGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 covers full refresh, new model, isLanguageChanged or loading slot 0. A change
            // to isLanguageChanged alone still rereads loading, because the enabled state needs
            // both values.
            if ((dirtyFlags & 0x35L) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.loading;
                        }
                        updateRegistration(0, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }

                        // Despite its name this holds the negation, true when not loading. It
                        // picks local bit 0x80 when not loading and 0x40 when loading.
                        viewModelIsLoadingGetBoolean = !viewModelIsLoadingGet;
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 drives both radios and both label colours from the single isArabic value, so
            // they are always updated together.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            viewModelIsArabic = viewModel.isArabic;
                        }
                        updateRegistration(1, viewModelIsArabic);

                        if (viewModelIsArabic != null) {
                            viewModelIsArabicGetValue = viewModelIsArabic.get();
                        }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsArabicGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // Example: isArabic true checks the Arabic radio and colours its label
                        // colorPrimary, while the English radio is unchecked and its label black.
                        // False reverses both.
                        viewModelIsNotArabic = !viewModelIsArabicGetValue;
                        arabicLabelColor = ((viewModelIsArabicGetValue) ? (ViewDataBinding.getColorFromResource(arabicLabel, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(arabicLabel, R.color.black)));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsNotArabic) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                        englishLabelColor = ((viewModelIsNotArabic) ? (ViewDataBinding.getColorFromResource(englishLabel, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(englishLabel, R.color.black)));
            }
            // Slot 3 re-registers the same loading field; its value drives only the button's
            // loading state.
            if((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoadingState = viewModel.loading;
                        }
                        updateRegistration(3, viewModelIsLoadingState);

                        if (viewModelIsLoadingState != null) {
                            viewModelIsLoadingStateGet = viewModelIsLoadingState.get();
                        }
            }
        }
        // isLanguageChanged is read and registered only when not loading. While loading it stays
        // false, so the button is disabled whatever the field holds.
        if((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    viewModelIsLanguageChanged = viewModel.isLanguageChanged;
                }
                updateRegistration(2, viewModelIsLanguageChanged);

                if (viewModelIsLanguageChanged != null) {
                    viewModelIsLanguageChangedGet = viewModelIsLanguageChanged.get();
                }
        }

        // enabled only when the language changed and nothing is loading
        boolean viewModelIsLanguageChangedAndNotLoading = viewModelIsLanguageChangedGet;
        // The button is enabled only if the 0x35 block ran and found nothing loading. Example:
        // loading false with isLanguageChanged true gives true; loading true gives false.
        if ((dirtyFlags & 0x35L) == 0 || !viewModelIsLoadingGetBoolean) {
            viewModelIsLanguageChangedAndNotLoading = false;
        }
        // Click wiring happens only on a full refresh. Rows and radios go through the component's
        // click adapter, and the loading button through its own listener setter.
        if ((dirtyFlags & 0x20L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.arabicRow, mCallback1);
            mBindingComponent.getViewBindings().bindOnClick(this.englishRow, mCallback3);
            this.loadingButton.setClickListener(mCallback5);
            mBindingComponent.getViewBindings().bindOnClick(this.arabicRadio, mCallback2);
            mBindingComponent.getViewBindings().bindOnClick(this.englishRadio, mCallback4);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.loadingButton.setIsEnabled(viewModelIsLanguageChangedAndNotLoading);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.loadingButton.setIsLoading(viewModelIsLoadingStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.arabicRadio, viewModelIsArabicGetValue);
            CompoundButtonBindingAdapter.setChecked(this.englishRadio, viewModelIsNotArabic);
            this.arabicLabel.setTextColor(arabicLabelColor);
            this.englishLabel.setTextColor(englishLabelColor);
        }
    }

    /**
     * Rows and radios for the same language act alike: positions 1 and 2 switch to Arabic, 3 and 4
     * to English, and 5 applies the choice. With no view model every click does nothing.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        LanguageViewModel viewModel = this.viewModel;
        switch(position) {
            case 1: {
                if (viewModel != null) {
                    viewModel.switchToArabic();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.switchToEnglish();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.switchToArabic();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.switchToEnglish();
                }
                break;
            }
            case 5: {
                // Applying requires canApplyLanguage to return true. The code is ar when isArabic
                // holds, otherwise en.
                if (viewModel != null && viewModel.canApplyLanguage()) {
                    final String viewModelLanguageCode;
                    if (viewModel.isArabic.get()) {
                        viewModelLanguageCode = "ar";
                    } else {
                        viewModelLanguageCode = "en";
                    }
                    final ApiClient viewModelApiClient = viewModel.getApiClient();
                    final Context viewModelContext = viewModel.getContext();

                    // apply the chosen locale and layout direction
                    Locale locale = new Locale(viewModelLanguageCode);
                    // Sets the process default locale, then writes that locale and its layout
                    // direction into the resources' configuration.
                    Locale.setDefault(locale);
                    Configuration configuration = viewModelContext.getResources().getConfiguration();
                    configuration.setLayoutDirection(locale);
                    configuration.setLocale(locale);
                    viewModelContext.createConfigurationContext(configuration);
                    // apply() saves the code to shared preferences asynchronously, under a key
                    // produced by StringDecoder.
                    viewModelApiClient.settings.getSharedPreferences().edit()
                            .putString(StringDecoder.decode(-2079538118348176061L), viewModelLanguageCode).apply();

                    final Navigator viewModelNavigator = viewModel.navigator;
                    // With no navigator the locale is still set and saved, but no activity is
                    // launched.
                    if (viewModelNavigator != null) {
                        viewModelNavigator.launchActivity(SplashActivity.class, null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
