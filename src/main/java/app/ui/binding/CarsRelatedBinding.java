/*
 * Binds three separate variables to the related-cars strip: an Orientation held in viewModel, an
 * ItemAdapter of RelatedCarViewModel in items, and an enabled flag. Each setter raises its own bit
 * and requests a rebind. executeBindings rebinds the list when orientation, items or a full rebind
 * is pending, and toggles the root's visibility from enabled. No observable fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cars.items.RelatedCarViewModel;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * Related cars strip included in the car details screen: a title over a list of
 * RelatedCarViewModel items, shown only while enabled is true.
 * Dirty bits: 0x1 viewModel, 0x2 items, 0x4 enabled, 0x8 full rebind.
 */
public class CarsRelatedBinding extends ItemListBinding2 {

  public long dirtyFlags = -1L;

  public CarsRelatedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the title TextView at 1 and the list at 2; the base class takes
    // the list first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CarsRelatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    // The first pass runs with all three variables null, so the list gets a null adapter and the
    // strip starts hidden because safeUnbox(null) is false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    // Id 35 carries an Orientation here, not a view model; items and enabled use their own
    // generated ids.
    if (35 == variableId) {
      setViewModel((Orientation) variable);
    } else if (com.telriria.BR.items == variableId) {
      // The cast to ItemAdapter<RelatedCarViewModel> is unchecked; the element type is not
      // verified at runtime.
      setItems((ItemAdapter<RelatedCarViewModel>) variable);
    } else if (com.telriria.BR.enabled == variableId) {
      setEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Orientation viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setItems(@Nullable ItemAdapter<RelatedCarViewModel> items) {
    this.items = items;
    synchronized(this) {
      // Bit 0x2 is part of mask 0xb only, so changing items rebinds the list without touching
      // visibility.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telriria.BR.items);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      // Bit 0x4 is part of mask 0xd only, so toggling enabled changes visibility without rebinding
      // the list.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.telriria.BR.enabled);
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
      // Clearing under the lock keeps setter calls made during the pass for a later pass.
      this.dirtyFlags = 0;
    }
    Orientation viewModel = this.viewModel;
    // 0xb is orientation 0x1, items 0x2 and full rebind 0x8; the list always receives both current
    // values together.
    if ((dirtyFlags & 0xbL) != 0) {
      BindingAdaptersKt.bindAdapterOrientation(this.list, this.items, viewModel, null);
    }
    // 0xd is orientation, enabled and full rebind, so a new orientation also re-applies
    // visibility; null or false enabled hides the whole strip.
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdaptersKt.setVisibleIf(getRoot(), safeUnbox(this.enabled));
    }
  }
}
