/*
 * Binds a CompareRow to a row whose root view is itself the RecyclerView of cells, passing the
 * row's adapter to bindHorizontalAdapter. It observes no fields, so a rebind happens only after
 * setViewModel or invalidateAll, and each pass reads the adapter afresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.car.card.CompareRow;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * One compare table row: a horizontal list of CarCardViewModel cells.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class CarsCompareDetailsItemBinding extends CarsCompareDetailsItemBindingBase {

  public long dirtyFlags = -1L;

  public CarsCompareDetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root, which is also the list, so no child views are passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private CarsCompareDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 35 is accepted, and the value is cast to CompareRow.
    if (35 == variableId) {
      setViewModel((CompareRow) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompareRow viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Marking 0x1 and requesting a rebind defers the adapter change to the next executeBindings
      // pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The bits are cleared inside the lock so a concurrent setViewModel sets them again for a
      // later pass.
      this.dirtyFlags = 0;
    }
    CompareRow viewModel = this.viewModel;
    ItemAdapter<?> adapter = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // With a null view model the adapter stays null and is still passed on.
        adapter = viewModel.getAdapter();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // getRoot is cast to RecyclerView, so the row layout's root must be a RecyclerView; the null
      // and -1 are the fixed extra arguments this call uses.
      BindingAdaptersKt.bindHorizontalAdapter((RecyclerView) getRoot(), adapter, null, -1);
    }
  }
}
