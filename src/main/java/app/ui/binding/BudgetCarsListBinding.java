/*
 * Binds a CarListViewModel to a title text, a paged RecyclerView and a SwipeRefreshLayout, and
 * updates only the views whose inputs changed. setViewModel and the observable callbacks set bits
 * in dirtyFlags under the object lock and schedule a rebind. executeBindings then takes and clears
 * those bits, rereads the model's values and re-registers listeners on its two observables. It
 * finally applies each view update whose mask shares a bit with what it took. Until a model is
 * set, every value binds as null or false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.budget.select.car.CarListViewModel;
import app.cars.items.CarItemViewModel;
import app.filter.Orientation;
import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * Cars within a budget: the "between X and Y" header over a refreshable paged list.
 * Dirty bits: 0x1 filterText, 0x2 refreshing, 0x4 mViewModel, 0x8 full rebind.
 */
public class BudgetCarsListBinding extends RefreshableListBinding {

  /**
   * Starts as all ones so every bit reads dirty; the constructor's invalidateAll narrows it to the
   * full-rebind bit 0x8.
   */
  public long dirtyFlags = -1L;

  public BudgetCarsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot view array; index 0 is only tag-cleared, while indices 1 to 3
    // go to the base as title, refresh layout and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BudgetCarsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots, matching the two updateRegistration calls in
    // executeBindings and the bound checked in onFieldChange.
    super(bindingComponent, root, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x8 alone already passes every mask in executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is waiting, including a field change not yet bound.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 35 is the only variable id accepted; any other id returns false and leaves the binding
    // unchanged.
    if (35 == variableId) {
      setViewModel((CarListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 appears in every view mask except the swipe one (0x8), so a new model refreshes
      // the title, list and refresh state.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    // This only schedules a rebind; the views change on the next executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Slot 0 gives 0x1 (filter text) and slot 1 gives 0x2 (refreshing); other property ids or
        // slots return false and set nothing.
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear inside the lock, so a change arriving while views are being written
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CarListViewModel viewModel = this.mViewModel;
    ObservableField<String> filterTextField = null;
    String filterText = null;
    ObservableBoolean refreshingField = null;
    boolean refreshing = false;
    BrandsAdapter<CarItemViewModel> adapter = null;
    Orientation orientation = null;
    SwipeRefreshLayout.OnRefreshListener refreshListener = null;
    // Any of the four bits rereads every value. A refreshing change (0x2) passes this test, skips
    // the title (0x2 & 0xd is 0) and the list (0x2 & 0xc is 0), and reaches only bindRefresh (0x2
    // & 0xe is 0x2).
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        filterTextField = viewModel.getFilterText();
      }
      // Slot 0 must match bit 0x1 in onFieldChange; passing null drops the listener left on the
      // previous model's field.
      updateRegistration(0, filterTextField);
      if (filterTextField != null) {
        filterText = filterTextField.get();
      }
      if (viewModel != null) {
        refreshingField = viewModel.refreshing;
      }
      updateRegistration(1, refreshingField);
      if (refreshingField != null) {
        refreshing = refreshingField.get();
      }
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
      }
      if (viewModel != null) {
        orientation = viewModel.getOrientation();
      }
      if (viewModel != null) {
        refreshListener = viewModel.getRefreshListener();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, filterText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdaptersKt.bindPagingAdapter(this.recyclerView, adapter, orientation, null);
    }
    // Only a full rebind links the swipe layout to the list, since neither input comes from the
    // model.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.refreshLayout);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdaptersKt.bindRefresh(this.refreshLayout, refreshListener, refreshing);
    }
  }
}
