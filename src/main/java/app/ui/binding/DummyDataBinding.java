/*
 * Binds a row that shows nothing. It accepts a CarItemViewModel under variable id 35, records it
 * with a dirty bit and schedules a rebind, but executeBindings only clears the flags. The flag
 * protocol still matters because hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cars.items.CarItemViewModel;

/**
 * The empty row a car list shows for an item of no known list mode; nothing is bound.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class DummyDataBinding extends DummyDataBindingBase {

  public long dirtyFlags = -1L;

  public DummyDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, the root, because this layout has no other bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private DummyDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Any other id returns false, so the caller can tell that the variable does not belong to this
    // layout.
    if (35 == variableId) {
      setViewModel((CarItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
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
      this.dirtyFlags = 0;
    }
    // The view model is read but drives no view, so the pass ends here with all flags cleared.
    CarItemViewModel viewModel = this.viewModel;
  }
}
