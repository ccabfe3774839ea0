/*
 * Binds a CompareFragment to the compare screen's RecyclerView by handing its adapter and
 * orientation to bindAdapterOrientation. It observes no fields, so only setViewModel and
 * invalidateAll raise dirty bits, and each pass recomputes both values together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.car.card.CompareFragment;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * The compare result screen: one row per attribute, each row a horizontal strip of cells.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class CarsCompareDetailsBinding extends CarsCompareDetailsBindingBase {

  public long dirtyFlags = -1L;

  public CarsCompareDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at index 0 and the rows RecyclerView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CarsCompareDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass runs even before a view model is set, binding a null adapter
    // and orientation.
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
    // 35 is the viewModel variable id; it is cast to CompareFragment, so a value of another type
    // would fail the cast.
    if (35 == variableId) {
      setViewModel((CompareFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompareFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 joins the full-rebind bit 0x2 in the 0x3 mask that gates both blocks of
      // executeBindings.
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
      // The snapshot-and-clear under the lock lets a setViewModel call during the pass schedule a
      // new pass.
      this.dirtyFlags = 0;
    }
    CompareFragment viewModel = this.viewModel;
    ItemAdapter<?> adapter = null;
    Orientation orientation = null;
    // Adapter and orientation are always read together, and both stay null when the view model is
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
      }
      if (viewModel != null) {
        orientation = viewModel.getOrientation();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Adapter and orientation are passed in one call, so the list is always rebound with a
      // matching pair; the last argument is null.
      BindingAdaptersKt.bindAdapterOrientation(this.rowsList, adapter, orientation, null);
    }
  }
}
