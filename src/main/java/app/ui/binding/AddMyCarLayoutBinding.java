/*
 * Keeps the add-my-car form and a SellCarViewModel in step both ways. Each observable in the view
 * model gets a local field id, and a change on it sets that id's bit in mDirtyFlags.
 * executeBindings, run after requestRebind, reads and clears the flags and rewrites only the views
 * whose bits are set, or every section when the view model or a full rebind is dirty. User edits
 * flow back through FieldWriter listeners, which are installed only on a full rebind and look up
 * the current view model when they fire. The included viewing-times binding gets the same view
 * model and runs at the end of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.BR;
import com.telriria.R;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

import app.filter.IndexListener;
import app.filter.binding.EditTextBindings;
import app.home.carpicker.SellCarViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * The add-my-car form (add_my_car_layout) bound to a SellCarViewModel: the text fields, check
 * boxes and spinners both ways, the photo, color, attribute and viewing-day lists, and the
 * viewing-times picker (timing_layout, included in formLayout). The advert's fields show only
 * while advertising or editing an advert. Dirty bits: one per observable local field (0 to 41,
 * see executeBindings), 0x40000000000 the view model, 0x80000000000 a full rebind.
 */
public class AddMyCarLayoutBinding extends ViewDataBinding {

  /**
   * Slot 1 (formLayout) includes timing_layout, and that layout's binding lands in slot 2 of the
   * 41-slot bindings array that mapBindings fills.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(41);
    sIncludes.setIncludes(1, new String[] {"timing_layout"}, new int[] {2},
        new int[] {R.layout.timing_layout});
    // Maps view ids to bindings slots 3 to 40; slots 0 and 1 have no id entry here, and the
    // constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carImageAdapter, 3);
    sViewsWithIds.put(R.id.photoLabel, 4);
    sViewsWithIds.put(R.id.statusNote, 5);
    sViewsWithIds.put(R.id.etAddTitle, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.etMobileNumber, 8);
    sViewsWithIds.put(R.id.showMobile, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.showEmail, 11);
    sViewsWithIds.put(R.id.sendMessage, 12);
    sViewsWithIds.put(R.id.governorate, 13);
    sViewsWithIds.put(R.id.city, 14);
    sViewsWithIds.put(R.id.etAddress, 15);
    sViewsWithIds.put(R.id.etPrice, 16);
    sViewsWithIds.put(R.id.etKm, 17);
    sViewsWithIds.put(R.id.carLicense, 18);
    sViewsWithIds.put(R.id.bodyType, 19);
    sViewsWithIds.put(R.id.transmission, 20);
    sViewsWithIds.put(R.id.steeringWheel, 21);
    sViewsWithIds.put(R.id.pullType, 22);
    sViewsWithIds.put(R.id.motorCc, 23);
    sViewsWithIds.put(R.id.motorHorsePower, 24);
    sViewsWithIds.put(R.id.power, 25);
    sViewsWithIds.put(R.id.maxSpeed, 26);
    sViewsWithIds.put(R.id.averageFuelConsumption, 27);
    sViewsWithIds.put(R.id.fuelTankCapacity, 28);
    sViewsWithIds.put(R.id.maxTorque, 29);
    sViewsWithIds.put(R.id.numberOfSeats, 30);
    sViewsWithIds.put(R.id.numberOfDoors, 31);
    sViewsWithIds.put(R.id.numberOfCasting, 32);
    sViewsWithIds.put(R.id.numberOfAirBags, 33);
    sViewsWithIds.put(R.id.electricInjection, 34);
    sViewsWithIds.put(R.id.selectedColors, 35);
    sViewsWithIds.put(R.id.attributeAdapter, 36);
    sViewsWithIds.put(R.id.description, 37);
    sViewsWithIds.put(R.id.viewingDays, 38);
    sViewsWithIds.put(R.id.viewingTimesEnabled, 39);
    sViewsWithIds.put(R.id.addButton, 40);
  }

  /**
   * Both sit above the highest local field id, 41, so a field change can never set them; 1L << 43
   * still fits in a long.
   */
  private static final long VIEW_MODEL_BIT = 1L << 42;
  private static final long FULL_BIT = 1L << 43;
  /** Local field ids: the text fields first, then the check boxes, spinners and labels. */
  private static final int CHECKS = 19;
  /**
   * Each spinner has two ids six apart, names at 25 to 30 and selection at 31 to 36, so
   * governorate (index 4) uses 29 and 35.
   */
  private static final int SPINNER_NAMES = 25;
  private static final int SPINNER_SELECTIONS = 31;
  /**
   * Single ids for the photo label, the note, the two advert flags and the upload flag, ending at
   * 41, the last of the 42 local fields.
   */
  private static final int PHOTO_LABEL = 37;
  private static final int STATUS_NOTE = 38;
  private static final int ADVERTISING = 39;
  private static final int EDITING_AD = 40;
  private static final int UPLOADING = 41;

  @NonNull public final NestedScrollView scrollView;
  @NonNull public final LinearLayout formLayout;
  @Nullable public final GeneratedBinding viewingTimes;
  @NonNull public final RecyclerView carImageAdapter;
  @NonNull public final TextView photoLabel;
  @NonNull public final TextView statusNote;
  @NonNull public final EditText etAddTitle;
  @NonNull public final EditText etName;
  @NonNull public final EditText etMobileNumber;
  @NonNull public final CheckBox showMobile;
  @NonNull public final EditText email;
  @NonNull public final CheckBox showEmail;
  @NonNull public final CheckBox sendMessage;
  @NonNull public final Spinner governorate;
  @NonNull public final Spinner city;
  @NonNull public final EditText etAddress;
  @NonNull public final EditText etPrice;
  @NonNull public final EditText etKm;
  @NonNull public final EditText carLicense;
  @NonNull public final Spinner bodyType;
  @NonNull public final Spinner transmission;
  @NonNull public final Spinner steeringWheel;
  @NonNull public final Spinner pullType;
  @NonNull public final EditText motorCc;
  @NonNull public final EditText motorHorsePower;
  @NonNull public final CheckBox power;
  @NonNull public final EditText maxSpeed;
  @NonNull public final EditText averageFuelConsumption;
  @NonNull public final EditText fuelTankCapacity;
  @NonNull public final EditText maxTorque;
  @NonNull public final EditText numberOfSeats;
  @NonNull public final EditText numberOfDoors;
  @NonNull public final EditText numberOfCasting;
  @NonNull public final EditText numberOfAirBags;
  @NonNull public final CheckBox electricInjection;
  @NonNull public final RecyclerView selectedColors;
  @NonNull public final RecyclerView attributeAdapter;
  @NonNull public final EditText description;
  @NonNull public final RecyclerView viewingDays;
  @NonNull public final CheckBox viewingTimesEnabled;
  @NonNull public final LoadingButton addButton;

  /** In local-field order: texts 0 to 18, check boxes 19 to 24, spinners 25 to 30. */
  private final EditText[] texts;
  /**
   * Same order as checkFields and spinnerSelections, so index i of a view array pairs with index i
   * of the matching view-model array.
   */
  private final CheckBox[] checks;
  private final Spinner[] spinners;
  /** The views shown only for an advert. */
  private final View[] advertViews;

  /**
   * Read by FieldWriter on each user change and by executeBindings, so listeners installed once
   * write to whichever model is current.
   */
  @Nullable
  protected SellCarViewModel mViewModel;
  /**
   * Starts with every bit set, the view-model and full bits included, so the first executeBindings
   * binds every section.
   */
  private long mDirtyFlags = -1L;

  public AddMyCarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private AddMyCarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 42 local fields, ids 0 to 41, one for each observable the bindings register.
    super(bindingComponent, root, 42);
    scrollView = (NestedScrollView) bindings[0];
    formLayout = (LinearLayout) bindings[1];
    viewingTimes = (GeneratedBinding) bindings[2];
    carImageAdapter = (RecyclerView) bindings[3];
    photoLabel = (TextView) bindings[4];
    statusNote = (TextView) bindings[5];
    etAddTitle = (EditText) bindings[6];
    etName = (EditText) bindings[7];
    etMobileNumber = (EditText) bindings[8];
    showMobile = (CheckBox) bindings[9];
    email = (EditText) bindings[10];
    showEmail = (CheckBox) bindings[11];
    sendMessage = (CheckBox) bindings[12];
    governorate = (Spinner) bindings[13];
    city = (Spinner) bindings[14];
    etAddress = (EditText) bindings[15];
    etPrice = (EditText) bindings[16];
    etKm = (EditText) bindings[17];
    carLicense = (EditText) bindings[18];
    bodyType = (Spinner) bindings[19];
    transmission = (Spinner) bindings[20];
    steeringWheel = (Spinner) bindings[21];
    pullType = (Spinner) bindings[22];
    motorCc = (EditText) bindings[23];
    motorHorsePower = (EditText) bindings[24];
    power = (CheckBox) bindings[25];
    maxSpeed = (EditText) bindings[26];
    averageFuelConsumption = (EditText) bindings[27];
    fuelTankCapacity = (EditText) bindings[28];
    maxTorque = (EditText) bindings[29];
    numberOfSeats = (EditText) bindings[30];
    numberOfDoors = (EditText) bindings[31];
    numberOfCasting = (EditText) bindings[32];
    numberOfAirBags = (EditText) bindings[33];
    electricInjection = (CheckBox) bindings[34];
    selectedColors = (RecyclerView) bindings[35];
    attributeAdapter = (RecyclerView) bindings[36];
    description = (EditText) bindings[37];
    viewingDays = (RecyclerView) bindings[38];
    viewingTimesEnabled = (CheckBox) bindings[39];
    addButton = (LoadingButton) bindings[40];
    scrollView.setTag(null);
    formLayout.setTag(null);
    // Grouping the views by kind lets executeBindings and FieldWriter loop over them by index
    // instead of naming each one.
    texts = new EditText[] {etAddTitle, etName, etMobileNumber, email, etAddress, etPrice, etKm,
        carLicense, motorCc, motorHorsePower, maxSpeed, averageFuelConsumption, fuelTankCapacity,
        maxTorque, numberOfSeats, numberOfDoors, numberOfCasting, numberOfAirBags, description};
    checks = new CheckBox[] {showMobile, showEmail, sendMessage, electricInjection, power,
        viewingTimesEnabled};
    spinners = new Spinner[] {bodyType, transmission, steeringWheel, pullType, governorate, city};
    advertViews = new View[] {etAddTitle, etName, etMobileNumber, showMobile, email, showEmail,
        sendMessage, governorate, city, etAddress, etPrice, etKm, carLicense, viewingDays,
        viewingTimesEnabled};
    // Makes the included viewing-times binding part of this one, which then runs it at the end of
    // executeBindings.
    setContainedBinding(viewingTimes);
    setRootTag(root);
    // Marks a full rebind, so the first pass installs the listeners.
    invalidateAll();
  }

  /** The text fields of vm, in the order of texts. */
  private static ObservableField<String>[] textFields(SellCarViewModel vm) {
    @SuppressWarnings("unchecked")
    ObservableField<String>[] fields = new ObservableField[] {vm.title, vm.nameField, vm.phone,
        vm.email, vm.address, vm.price, vm.mileage, vm.carLicense, vm.motorCc, vm.motorHorsePower,
        vm.maxSpeed, vm.averageFuelConsumption, vm.fuelTankError, vm.maxTorqueError,
        vm.numberOfSeats, vm.numberOfDoors, vm.numberOfCasting, vm.numberOfAirBags,
        vm.description};
    return fields;
  }

  /**
   * Index i matches checks[i]; that box's local field id is CHECKS + i, e.g. power is 19 + 4 = 23.
   */
  private static ObservableBoolean[] checkFields(SellCarViewModel vm) {
    return new ObservableBoolean[] {vm.showMobile, vm.showEmail, vm.sendMessage,
        vm.electricInjection, vm.power, vm.viewingTimesEnabled};
  }

  @SuppressWarnings("unchecked")
  private static ObservableArrayList<String>[] spinnerNames(SellCarViewModel vm) {
    return new ObservableArrayList[] {vm.bodyTypeNames, vm.transmissionNames,
        vm.steeringWheelNames, vm.pullTypeNames, vm.governorateNames, vm.cityNames};
  }

  /**
   * Index i matches spinners[i]; FieldWriter reaches it by subtracting SPINNER_SELECTIONS, e.g. 35
   * - 31 = 4 for governorate.
   */
  private static ObservableInt[] spinnerSelections(SellCarViewModel vm) {
    return new ObservableInt[] {vm.bodyTypeSelection, vm.transmissionSelection,
        vm.steeringWheelSelection, vm.pullTypeSelection, vm.governorateSelection,
        vm.citySelection};
  }

  /** Copies a text field's text, a check box's state or a spinner's choice into the view model. */
  private final class FieldWriter implements InverseBindingListener, IndexListener {
    /**
     * The local field id this writer was made for: below CHECKS a text field, otherwise a check
     * box; spinner writers carry a selection id and get onIndex instead.
     */
    private final int field;

    FieldWriter(int field) {
      this.field = field;
    }

    @Override
    public void onChange() {
      SellCarViewModel vm = mViewModel;
      // With no view model bound there is nowhere to write, so the edit stays in the view only.
      if (vm == null) return;
      if (field < CHECKS) {
        textFields(vm)[field].set(EditTextBindings.getEditText(texts[field]));
      } else {
        checkFields(vm)[field - CHECKS].set(checks[field - CHECKS].isChecked());
      }
    }

    @Override
    public void onIndex(int index) {
      SellCarViewModel vm = mViewModel;
      if (vm == null) return;
      ObservableInt selection = spinnerSelections(vm)[field - SPINNER_SELECTIONS];
      // Returning when the index already matches keeps a selection pushed from the model into the
      // spinner from being written back, and keeps the cities from being reset.
      if (selection.get() == index) return;
      selection.set(index);
      // A new governorate narrows the cities to its own.
      if (selection == vm.governorateSelection) {
        // Set to 0 before updateCities, so the city index points at the first entry instead of an
        // index taken from the old list.
        vm.citySelection.set(0);
        vm.updateCities();
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // ORs rather than assigns, so field bits set earlier stay pending; the full bit alone
      // already makes every section rebind.
      mDirtyFlags |= FULL_BIT;
    }
    if (viewingTimes != null) viewingTimes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending when only the included viewing-times binding has work.
    return viewingTimes != null && viewingTimes.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((SellCarViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable SellCarViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= VIEW_MODEL_BIT;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public SellCarViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (BR._all), which the androidx Observable field types send on set,
    // mark a field; others are ignored and report no change.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      // localFieldId is the id given to updateRegistration, so a price change (id 5) sets bit
      // 0x20.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being written sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SellCarViewModel vm = mViewModel;
    // A new view model or a full rebind forces every section, so each observable is re-registered
    // against the current model.
    boolean all = (dirtyFlags & (VIEW_MODEL_BIT | FULL_BIT)) != 0;

    // Listeners are installed only on a full rebind; they read mViewModel when they fire, so a new
    // view model needs no new listeners.
    if ((dirtyFlags & FULL_BIT) != 0) {
      for (int i = 0; i < texts.length; i++) {
        EditTextBindings.setEditTextAttrChanged(texts[i], new FieldWriter(i));
      }
      for (int i = 0; i < checks.length; i++) {
        CompoundButtonBindingAdapter.setListeners(checks[i], null, new FieldWriter(CHECKS + i));
      }
      for (int i = 0; i < spinners.length; i++) {
        BindingAdaptersKt.bindSpinnerListener(spinners[i], new FieldWriter(SPINNER_SELECTIONS + i));
      }
    }

    if ((dirtyFlags & VIEW_MODEL_BIT) != 0) {
      // Adapters and the included binding change only with the view model; an observable change
      // never reaches this block.
      if (viewingTimes != null) viewingTimes.setViewModel(vm);
      if (vm != null) {
        if (vm.photoAdapter != null) BindingAdaptersKt.bindHorizontalAdapter(carImageAdapter, vm.photoAdapter, null, -1);
        if (vm.carImageAdapter != null) BindingAdaptersKt.bindHorizontalAdapter(selectedColors, vm.carImageAdapter, null, -1);
        if (vm.attributeAdapter != null) BindingAdaptersKt.bindAdapter(attributeAdapter, vm.attributeAdapter);
        BindingAdaptersKt.bindHorizontalAdapter(viewingDays, vm.viewingDayAdapter, null, -1);
      }
    }

    ObservableField<String>[] textFields = vm != null ? textFields(vm) : null;
    for (int i = 0; i < texts.length; i++) {
      if (all || (dirtyFlags & (1L << i)) != 0) {
        ObservableField<String> field = textFields != null ? textFields[i] : null;
        // Replaces whatever was registered under id i with the current field, or drops it when
        // there is no model.
        updateRegistration(i, field);
        String value = field != null ? field.get() : null;
        // Null text, from a missing model or an unset field, is shown as an empty string.
        EditTextBindings.setEditText(texts[i], value != null ? value : "");
      }
    }
    ObservableBoolean[] checkFields = vm != null ? checkFields(vm) : null;
    for (int i = 0; i < checks.length; i++) {
      if (all || (dirtyFlags & (1L << (CHECKS + i))) != 0) {
        ObservableBoolean field = checkFields != null ? checkFields[i] : null;
        updateRegistration(CHECKS + i, field);
        // A missing model or field leaves the box unchecked.
        CompoundButtonBindingAdapter.setChecked(checks[i], field != null && field.get());
      }
    }
    ObservableArrayList<String>[] names = vm != null ? spinnerNames(vm) : null;
    ObservableInt[] selections = vm != null ? spinnerSelections(vm) : null;
    for (int i = 0; i < spinners.length; i++) {
      boolean namesDirty = all || (dirtyFlags & (1L << (SPINNER_NAMES + i))) != 0;
      boolean selectionDirty = all || (dirtyFlags & (1L << (SPINNER_SELECTIONS + i))) != 0;
      // Names and selection have separate ids, so a selection change alone does not reload the
      // spinner's items.
      if (namesDirty) updateRegistration(SPINNER_NAMES + i, names != null ? names[i] : null);
      if (selectionDirty) updateRegistration(SPINNER_SELECTIONS + i, selections != null ? selections[i] : null);
      // With no model the registrations above are cleared, but the spinners keep their current
      // items and selection.
      if (names == null) continue;
      int selected = selections[i].get();
      if (namesDirty) {
        // Reloading the items passes the current selection along, so a names change also covers a
        // pending selection change.
        BindingAdaptersKt.bindSpinnerItems(spinners[i], names[i], false, selected, false);
      } else if (selectionDirty && selected < names[i].size()
          && spinners[i].getSelectedItemPosition() != selected) {
        // Moved only when the index lies inside the current list and differs from the spinner's
        // own, e.g. selection 3 with two names is skipped.
        spinners[i].setSelection(selected);
      }
    }

    if (all || (dirtyFlags & (1L << PHOTO_LABEL)) != 0) {
      ObservableField<String> field = vm != null ? vm.photoLabel : null;
      updateRegistration(PHOTO_LABEL, field);
      TextViewBindingAdapter.setText(photoLabel, field != null ? field.get() : null);
    }
    // Note, advertising and editing share one block because visibility depends on all three, so a
    // bit for any of them rebinds all three.
    if (all || (dirtyFlags & ((1L << STATUS_NOTE) | (1L << ADVERTISING) | (1L << EDITING_AD))) != 0) {
      ObservableField<String> note = vm != null ? vm.statusNote : null;
      ObservableBoolean advertising = vm != null ? vm.advertising : null;
      ObservableBoolean editingAd = vm != null ? vm.editingAd : null;
      updateRegistration(STATUS_NOTE, note);
      updateRegistration(ADVERTISING, advertising);
      updateRegistration(EDITING_AD, editingAd);
      boolean advert = (advertising != null && advertising.get()) || (editingAd != null && editingAd.get());
      String noteText = note != null ? note.get() : null;
      TextViewBindingAdapter.setText(statusNote, noteText);
      // The note shows only for an advert and only when it has text, e.g. an empty note stays
      // hidden even while editing.
      BindingAdaptersKt.setVisibleIf(statusNote, advert && noteText != null && !noteText.isEmpty());
      for (View view : advertViews) {
        BindingAdaptersKt.setVisibleIf(view, advert);
      }
    }
    if (all || (dirtyFlags & (1L << UPLOADING)) != 0) {
      ObservableBoolean uploading = vm != null ? vm.uploadInProgress : null;
      updateRegistration(UPLOADING, uploading);
      // No model or no field means the button is not loading.
      addButton.setIsLoading(uploading != null && uploading.get());
    }
    // Runs the included binding's pending work last, after it has received the view model above.
    if (viewingTimes != null) executeBindingsOn(viewingTimes);
  }
}
