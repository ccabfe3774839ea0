/*
 * Binds two time-entry panels of a SellCarViewModel in both directions and opens a time picker
 * when a panel is tapped. Changes to the view model's observable fields set bits in dirtyFlags
 * through onFieldChange. executeBindings later reads the flagged fields, copies their text into
 * the hour, minute and period views, and shows or hides the root layout. Text edits in those views
 * flow back through the six InverseBindingListener fields into the same observable fields. Taps go
 * to PositionClickListener instances built with this handler and ids 1 and 2, which match the two
 * cases of onPositionClick.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import java.util.Calendar;

import com.telriria.R;

import app.common.listener.ClickBindingAdapter;
import app.filter.Navigator;
import app.home.carpicker.FirstViewingTimeListener;
import app.home.carpicker.SecondViewingTimeListener;
import app.home.carpicker.SellCarViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.PositionClickHandler;

public class TimePickerFragmentBinding extends GeneratedBinding implements PositionClickHandler {

    /**
     * Maps view ids to slots of the array that mapBindings fills. The four entries land in slots 9
     * to 12, the image and title slots handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Built once in the constructor with id 1 and attached to firstPanel during a full rebind. The
     * same instance is reused on every rebind.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Counterpart for secondPanel, built with id 2.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;

    /**
     * Carries edits from the view back to the model. Once setTextWatcher has installed it, each
     * text change in firstHour copies the text into viewModel.firstViewingTimeHour. With no view
     * model or no field, the edit is dropped. Setting the field notifies this binding, which
     * schedules a rebind. TextViewBindingAdapter.setText leaves the view alone when the text is
     * unchanged, so the round trip does not loop.
     */
    public InverseBindingListener firstHourWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstHour);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> firstViewingTimeHour = vm.firstViewingTimeHour;
                if (firstViewingTimeHour != null) {
                    vm.firstViewingTimeHour.set(text);
                }
            }
        }
    };
    /**
     * Same path as firstHourWatcher, from firstMinute into firstViewingTimeMinute.
     */
    public InverseBindingListener firstMinuteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstMinute);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> firstViewingTimeMinute = vm.firstViewingTimeMinute;
                if (firstViewingTimeMinute != null) {
                    vm.firstViewingTimeMinute.set(text);
                }
            }
        }
    };
    /**
     * Same path, from firstPeriod into firstViewingPeriod.
     */
    public InverseBindingListener firstPeriodWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPeriod);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> firstViewingPeriod = vm.firstViewingPeriod;
                if (firstViewingPeriod != null) {
                    vm.firstViewingPeriod.set(text);
                }
            }
        }
    };

    /**
     * Same path, from secondPeriod into secondViewingPeriod.
     */
    public InverseBindingListener secondPeriodWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPeriod);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> secondViewingPeriod = vm.secondViewingPeriod;
                if (secondViewingPeriod != null) {
                    vm.secondViewingPeriod.set(text);
                }
            }
        }
    };

    /**
     * Same path, from secondHour into secondViewingTimeHour.
     */
    public InverseBindingListener secondHourWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondHour);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> secondViewingTimeHour = vm.secondViewingTimeHour;
                if (secondViewingTimeHour != null) {
                    vm.secondViewingTimeHour.set(text);
                }
            }
        }
    };

    /**
     * Same path, from secondMinute into secondViewingTimeMinute.
     */
    public InverseBindingListener secondMinuteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondMinute);
            SellCarViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> secondViewingTimeMinute = vm.secondViewingTimeMinute;
                if (secondViewingTimeMinute != null) {
                    vm.secondViewingTimeMinute.set(text);
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstPanel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondPanel;
    /**
     * Root of the layout. Its visibility follows the advertising, editingAd and
     * viewingTimesEnabled test in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 firstViewingTimeMinute, 0x2 secondViewingTimeHour, 0x4 secondViewingPeriod, 0x8
     * firstViewingPeriod, 0x10 secondViewingTimeMinute, 0x20 editingAd, 0x40 viewingTimesEnabled,
     * 0x80 advertising, 0x100 firstViewingTimeHour, 0x200 the viewModel variable and 0x400 a full
     * invalidation. Bits 0x800 to 0x4000 appear only in executeBindings' local copy. The initial
     * -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 9 to 12 are found by these ids. mapBindings fills the other slots without this
        // map.
        VIEW_INDEX_MAP.put(R.id.firstTitle, 9);
        VIEW_INDEX_MAP.put(R.id.firstButtonImage, 10);
        VIEW_INDEX_MAP.put(R.id.secondTitle, 11);
        VIEW_INDEX_MAP.put(R.id.secondButtonImage, 12);
    }

    /**
     * Walks the view tree under renderer once with mapBindings into a 13-slot array, then hands
     * the array to the private constructor, which casts each slot.
     */
    public TimePickerFragmentBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View renderer) {
        this(bindingComponent, renderer, mapBindings(bindingComponent, renderer, 13, null, VIEW_INDEX_MAP));
    }

    private TimePickerFragmentBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View renderer, @NonNull final Object[] propertyValues) {
        // 9 is the number of observable fields this binding can watch, matching registration
        // indices 0 to 8 in executeBindings and onFieldChange. Per VIEW_INDEX_MAP, slots 10 and 12
        // are the button images and slots 9 and 11 the titles.
        super(bindingComponent, renderer, 9
                , (android.widget.ImageView) propertyValues[10]
                , (android.widget.ImageView) propertyValues[12]
                , (android.widget.TextView) propertyValues[9]
                , (android.widget.TextView) propertyValues[2]
                , (android.widget.TextView) propertyValues[3]
                , (android.widget.TextView) propertyValues[4]
                , (android.widget.TextView) propertyValues[8]
                , (android.widget.TextView) propertyValues[11]
                , (android.widget.TextView) propertyValues[6]
                , (android.widget.TextView) propertyValues[7]
        );
        // Fails fast with no binding component, because executeBindings calls
        // mBindingComponent.getViewBindings() to attach the panel click listeners.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Slots 0, 1 and 5 hold the views this class keeps itself. Each view's tag is cleared
        // after mapping, which leaves it free for other use.
        this.rootLayout = (android.widget.LinearLayout) propertyValues[0];
        this.rootLayout.setTag(null);
        this.firstPanel = (androidx.constraintlayout.widget.ConstraintLayout) propertyValues[1];
        this.firstPanel.setTag(null);
        this.secondPanel = (androidx.constraintlayout.widget.ConstraintLayout) propertyValues[5];
        this.secondPanel.setTag(null);
        // The six text views are superclass fields, and their tags are cleared the same way.
        this.firstHour.setTag(null);
        this.firstMinute.setTag(null);
        this.firstPeriod.setTag(null);
        this.secondPeriod.setTag(null);
        this.secondHour.setTag(null);
        this.secondMinute.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(renderer);
        // Ids 1 and 2 are the values that onPositionClick switches on.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x400 and schedules the first executeBindings,
        // which installs the listeners and copies every field.
        invalidateAll();
    }

    /**
     * The 24-hour value of a stored 12-hour clock hour: "3" with PM becomes 15, and "12" with AM
     * (midnight) becomes 0. Other hours pass unchanged.
     */
    private static int hourOfDay(int hour, String period, SellCarViewModel vm) {
        // The period match is exact and case-sensitive, since ignoreCase is false, and a null
        // period matches neither string. So 12 with PM and 1 to 11 with AM fall through unchanged,
        // for example 9 with AM stays 9.
        if (hour < 12 && kotlin.text.StringsKt.equals(period, vm.resources().getString(R.string.pm), false)) {
            return hour + 12;
        }
        if (hour == 12 && kotlin.text.StringsKt.equals(period, vm.resources().getString(R.string.am), false)) {
            return 0;
        }
        return hour;
    }

    /**
     * Opens the time picker prefilled from the panel's stored hour and minute. Does nothing while
     * no view model is set. Empty text falls back to the current time: Calendar.HOUR_OF_DAY gives 0 to 23
     * and Calendar.MINUTE gives 0 to 59. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public final void onPositionClick(int viewState, android.view.View view) {
        // viewState is the id given to the PositionClickListener. Any value other than 1 or 2 does
        // nothing.
        switch (viewState) {
            // Second panel; the picked time goes to a SecondViewingTimeListener.
            case 2: {
                // Copied to a local so the null check and every later use see the same view model.
                SellCarViewModel vm = this.viewModel;
                if (vm != null) {
                    // Read from the view model field rather than from the view, so it holds the
                    // last text copied in by secondHourWatcher or set elsewhere.
                    String hourText = vm.secondViewingTimeHour.get();
                    int hour;
                    if (TextUtils.isEmpty(hourText)) {
                        Calendar now = Calendar.getInstance();
                        hour = now.get(Calendar.HOUR_OF_DAY);
                    } else {
                        // isEmpty is true for null, so hourText is non-null here and this check
                        // cannot throw.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(hourText);
                        hour = Integer.parseInt(hourText);
                    }
                    String minuteText = vm.secondViewingTimeMinute.get();
                    int minute;
                    if (TextUtils.isEmpty(minuteText)) {
                        Calendar now = Calendar.getInstance();
                        minute = now.get(Calendar.MINUTE);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(minuteText);
                        minute = Integer.parseInt(minuteText);
                    }
                    // With no navigator set, the tap is ignored.
                    Navigator navigator = vm.navigator;
                    if (navigator != null) {
                        // The stored 12-hour text becomes 0 to 23 using the stored period, for
                        // example "7" with PM opens the picker at 19.
                        navigator.showTimePicker(hourOfDay(hour, vm.secondViewingPeriod.get(), vm), minute, false, new SecondViewingTimeListener(vm));
                    }
                }
                break;
            }
            // First panel; the picked time goes to a FirstViewingTimeListener.
            case 1: {
                // Same steps as case 2, using the first panel's fields.
                SellCarViewModel vm = this.viewModel;
                if (vm != null) {
                    String hourText = vm.firstViewingTimeHour.get();
                    int hour;
                    if (TextUtils.isEmpty(hourText)) {
                        Calendar now = Calendar.getInstance();
                        hour = now.get(Calendar.HOUR_OF_DAY);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(hourText);
                        hour = Integer.parseInt(hourText);
                    }
                    String minuteText = vm.firstViewingTimeMinute.get();
                    int minute;
                    if (TextUtils.isEmpty(minuteText)) {
                        Calendar now = Calendar.getInstance();
                        minute = now.get(Calendar.MINUTE);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(minuteText);
                        minute = Integer.parseInt(minuteText);
                    }
                    Navigator navigator = vm.navigator;
                    if (navigator != null) {
                        // For example, hour "12" with AM and minute "30" opens the picker at 0:30.
                        navigator.showTimePicker(hourOfDay(hour, vm.firstViewingPeriod.get(), vm), minute, false, new FirstViewingTimeListener(vm));
                    }
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x200, which every field mask includes but the 0x400-only listener block does not.
     * The next pass therefore rereads and re-registers the text fields and advertising against the
     * new view model, while the listeners stay as installed. 35 is the same id that setVariable
     * dispatches on. requestRebind schedules executeBindings rather than running it immediately.
     */
    @Override
    public void setViewModel(@Nullable final SellCarViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change arriving during this pass sets fresh bits in
        // the field and gets its own pass instead of being lost. Bits this method adds later go
        // only into the local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFirstViewingTimeMinuteGet = null;
        java.lang.String viewModelSecondViewingTimeHourGet = null;
        java.lang.String viewModelFirstViewingPeriodGet = null;
        java.lang.String viewModelFirstViewingTimeHourGet = null;
        java.lang.String viewModelSecondViewingPeriodGet = null;
        SellCarViewModel viewModel = this.viewModel;
        java.lang.String viewModelSecondViewingTimeMinuteGet = null;
        boolean editingAdGet = false;
        boolean viewModelAdvertisingGet = false;
        boolean viewingTimesEnabledGet = false;

        // Every later test is either a subset of 0x7ff or a bit set inside this block, so with
        // none of these bits set the whole pass does nothing.
        if ((0x7ffL & dirtyFlags) != 0) {
            {
                if (((dirtyFlags & 0x601L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstViewingTimeMinute = null;
                    if (viewModel != null) {
                        // read viewModel.firstViewingTimeMinute
                        viewModelFirstViewingTimeMinute = viewModel.firstViewingTimeMinute;
                    }
                    // updateRegistration watches this observable under index 0 and drops any
                    // earlier observable at that index, and a null field just removes the
                    // listener. Index 0 is case 0 in onFieldChange.
                    updateRegistration(0, viewModelFirstViewingTimeMinute);


                    if (viewModelFirstViewingTimeMinute != null) {
                        // read viewModel.firstViewingTimeMinute.get()
                        viewModelFirstViewingTimeMinuteGet = viewModelFirstViewingTimeMinute.get();
                    }
                }
                if (((dirtyFlags & 0x602L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondViewingTimeHour = null;
                    if (viewModel != null) {
                        // read viewModel.secondViewingTimeHour
                        viewModelSecondViewingTimeHour = viewModel.secondViewingTimeHour;
                    }
                    updateRegistration(1, viewModelSecondViewingTimeHour);


                    if (viewModelSecondViewingTimeHour != null) {
                        // read viewModel.secondViewingTimeHour.get()
                        viewModelSecondViewingTimeHourGet = viewModelSecondViewingTimeHour.get();
                    }
                }
                if (((dirtyFlags & 0x604L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondViewingPeriod = null;
                    if (viewModel != null) {
                        // read viewModel.secondViewingPeriod
                        viewModelSecondViewingPeriod = viewModel.secondViewingPeriod;
                    }
                    updateRegistration(2, viewModelSecondViewingPeriod);


                    if (viewModelSecondViewingPeriod != null) {
                        // read viewModel.secondViewingPeriod.get()
                        viewModelSecondViewingPeriodGet = viewModelSecondViewingPeriod.get();
                    }
                }
                if (((dirtyFlags & 0x608L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstViewingPeriod = null;
                    if (viewModel != null) {
                        // read viewModel.firstViewingPeriod
                        viewModelFirstViewingPeriod = viewModel.firstViewingPeriod;
                    }
                    updateRegistration(3, viewModelFirstViewingPeriod);


                    if (viewModelFirstViewingPeriod != null) {
                        // read viewModel.firstViewingPeriod.get()
                        viewModelFirstViewingPeriodGet = viewModelFirstViewingPeriod.get();
                    }
                }
                if (((dirtyFlags & 0x610L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSecondViewingTimeMinute = null;
                    if (viewModel != null) {
                        // read viewModel.secondViewingTimeMinute
                        viewModelSecondViewingTimeMinute = viewModel.secondViewingTimeMinute;
                    }
                    updateRegistration(4, viewModelSecondViewingTimeMinute);


                    if (viewModelSecondViewingTimeMinute != null) {
                        // read viewModel.secondViewingTimeMinute.get()
                        viewModelSecondViewingTimeMinuteGet = viewModelSecondViewingTimeMinute.get();
                    }
                }
                // Visibility inputs are editingAd 0x20, viewingTimesEnabled 0x40 and advertising
                // 0x80, plus the view-model and full-invalidation bits. advertising is always read
                // first: 0x1000 records true and 0x800 records false.
                if (((dirtyFlags & 0x6e0L) != 0)) {
                    androidx.databinding.ObservableBoolean viewModelAdvertising = null;
                    if (viewModel != null) {
                        // read viewModel.advertising
                        viewModelAdvertising = viewModel.advertising;
                    }
                    updateRegistration(7, viewModelAdvertising);


                    if (viewModelAdvertising != null) {
                        // read viewModel.advertising.get()
                        viewModelAdvertisingGet = viewModelAdvertising.get();
                    }

                    if ((dirtyFlags & 0x6e0L) != 0) {
                        if (viewModelAdvertisingGet) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
                if (((dirtyFlags & 0x700L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstViewingTimeHour = null;
                    if (viewModel != null) {
                        // read viewModel.firstViewingTimeHour
                        viewModelFirstViewingTimeHour = viewModel.firstViewingTimeHour;
                    }
                    updateRegistration(8, viewModelFirstViewingTimeHour);


                    if (viewModelFirstViewingTimeHour != null) {
                        // read viewModel.firstViewingTimeHour.get()
                        viewModelFirstViewingTimeHourGet = viewModelFirstViewingTimeHour.get();
                    }
                }
            }
            androidx.databinding.ObservableBoolean viewModelEditingAd = null;
            // editingAd is read and registered only when advertising was false, because
            // advertising true already decides the OR.
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editingAd
                    viewModelEditingAd = viewModel.editingAd;
                }
                updateRegistration(5, viewModelEditingAd);


                if (viewModelEditingAd != null) {
                    // read viewModel.editingAd.get()
                    editingAdGet = viewModelEditingAd.get();
                }
            }

            // editingAdGet now holds advertising OR editingAd. For example, advertising false with
            // editingAd true gives true and sets 0x4000, while both false give false and set
            // 0x2000.
            if ((dirtyFlags & 0x6e0L) != 0) {
                if (viewModelAdvertisingGet) {
                    editingAdGet = true;
                }
                if ((dirtyFlags & 0x6e0L) != 0) {
                    if (editingAdGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            androidx.databinding.ObservableBoolean viewModelViewingTimesEnabled = null;
            // viewingTimesEnabled is read only when the OR is true; otherwise the result is false
            // without reading it.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewingTimesEnabled
                    viewModelViewingTimesEnabled = viewModel.viewingTimesEnabled;
                }
                updateRegistration(6, viewModelViewingTimesEnabled);


                if (viewModelViewingTimesEnabled != null) {
                    // read viewModel.viewingTimesEnabled.get()
                    viewingTimesEnabledGet = viewModelViewingTimesEnabled.get();
                }
            }
            {
                // (viewModel.advertising || viewModel.editingAd) && viewModel.viewingTimesEnabled
                viewingTimesEnabledGet = ((editingAdGet) ? (viewingTimesEnabledGet) : (false));
            }
        }
        // Worked case: advertising false, editingAd true and viewingTimesEnabled false give false,
        // so setVisibleIf receives false for rootLayout. Either flag true together with
        // viewingTimesEnabled true gives true.
        if ((dirtyFlags & 0x6e0L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.rootLayout, viewingTimesEnabledGet);
        }
        // Click listeners and text watchers are attached only on a full invalidation. Setting a
        // new view model does not reattach them, but the watchers read viewModel at change time,
        // so they follow the new one.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.firstPanel, this.firstClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.secondPanel, this.secondClickListener);
            // Only the InverseBindingListener is passed, so each text change calls the matching
            // watcher and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , firstHourWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstMinute, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , firstMinuteWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , firstPeriodWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , secondPeriodWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , secondHourWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondMinute, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , secondMinuteWatcher);
        }
        // Each text view is written when its own field bit, 0x200 or 0x400 is set. setText skips
        // the write when the text is unchanged, which keeps the cursor in place and stops the
        // watcher from echoing the value back.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstHour, viewModelFirstViewingTimeHourGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMinute, viewModelFirstViewingTimeMinuteGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPeriod, viewModelFirstViewingPeriodGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPeriod, viewModelSecondViewingPeriodGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondHour, viewModelSecondViewingTimeHourGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMinute, viewModelSecondViewingTimeMinuteGet);
        }
    }

    /**
     * True while any bit is set, including bits from a change or a setViewModel call whose pass
     * has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: 0x400 alone is enough because every test in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable changes. viewState is the index given to
     * updateRegistration (0 to 8) and paletteCoder is the changed property id. Returning true
     * makes the base class schedule a rebind, and an unknown index returns false.
     */
    @Override
    public boolean onFieldChange(final int viewState, final Object Property, final int paletteCoder) {
        switch (viewState) {
            case 0:
                return onChangeViewModelFirstViewingTimeMinute((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
            case 1:
                return onChangeViewModelSecondViewingTimeHour((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
            case 2:
                return onChangeViewModelSecondViewingPeriod((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
            case 3:
                return onChangeViewModelFirstViewingPeriod((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
            case 4:
                return onChangeViewModelSecondViewingTimeMinute((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
            case 5:
                return onChangeViewModelEditingAd((androidx.databinding.ObservableBoolean) Property, paletteCoder);
            case 6:
                return onChangeViewModelViewingTimesEnabled((androidx.databinding.ObservableBoolean) Property, paletteCoder);
            case 7:
                return onChangeViewModelAdvertising((androidx.databinding.ObservableBoolean) Property, paletteCoder);
            case 8:
                return onChangeViewModelFirstViewingTimeHour((androidx.databinding.ObservableField<java.lang.String>) Property, paletteCoder);
        }
        return false;
    }

    /**
     * Property id 0 is the whole-object change that ObservableField.set reports. Any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelFirstViewingTimeMinute(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1 sets 0x2, picked up by the 0x602 tests for secondHour.
     */
    private boolean onChangeViewModelSecondViewingTimeHour(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2 sets 0x4, picked up by the 0x604 tests for secondPeriod.
     */
    private boolean onChangeViewModelSecondViewingPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3 sets 0x8, picked up by the 0x608 tests for firstPeriod.
     */
    private boolean onChangeViewModelFirstViewingPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 4 sets 0x10, picked up by the 0x610 tests for secondMinute.
     */
    private boolean onChangeViewModelSecondViewingTimeMinute(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 5 sets 0x20, which reruns the 0x6e0 visibility test.
     */
    private boolean onChangeViewModelEditingAd(androidx.databinding.ObservableBoolean ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 6 sets 0x40, which reruns the 0x6e0 visibility test.
     */
    private boolean onChangeViewModelViewingTimesEnabled(androidx.databinding.ObservableBoolean ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 7 sets 0x80, which reruns the 0x6e0 visibility test.
     */
    private boolean onChangeViewModelAdvertising(androidx.databinding.ObservableBoolean ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 8 sets 0x100, picked up by the 0x700 tests for firstHour.
     */
    private boolean onChangeViewModelFirstViewingTimeHour(androidx.databinding.ObservableField<java.lang.String> ViewModel, int dirtyFlagAttribute) {
        if (dirtyFlagAttribute == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 35 is recognised, and any other id returns false to report that nothing was set. A
     * value that is not a SellCarViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((SellCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
