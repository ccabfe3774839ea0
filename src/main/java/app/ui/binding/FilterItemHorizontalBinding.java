/*
 * Binds one filter chip to a FilterItemViewModel. Its label, checked flag and item width are
 * observables registered in slots 0 to 2, while the icon is read as a plain value. setViewModel
 * stores the model in the inherited price field and marks 0x8, and field changes mark their slot's
 * bit through onFieldChange. executeBindings re-reads everything on any bit, then updates only the
 * views whose masks match.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter2.FilterItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * A filter option chip in a horizontal strip: optional icon, label and a check mark while
 * selected.
 * Dirty bits: 0x1 label, 0x2 checked, 0x4 itemWidth, 0x8 price, 0x10 full rebind.
 */
public class FilterItemHorizontalBinding extends IconTextBinding2 {

  public long dirtyFlags = -1L;

  public FilterItemHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FilterItemHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 3 matches the three observed slots and the < 3 bound in onFieldChange;
    // mapBindings above maps four slots, the root plus three views.
    super(bindingComponent, root, 3, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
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
      dirtyFlags = 0x10L;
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
    if (35 == variableId) {
      setViewModel((FilterItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FilterItemViewModel viewModel) {
    this.price = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
        // Slot 1, the checked flag, sets 1 << 1 = 0x2, and among the field bits only the end-icon
        // block reacts to it.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterItemViewModel viewModel = this.price;
    ObservableField<String> labelField = null;
    String label = null;
    ObservableBoolean checkedField = null;
    boolean checked = false;
    ObservableField<Integer> itemWidthField = null;
    int itemWidth = 0;
    Drawable icon = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        labelField = viewModel.getLabel();
      }
      updateRegistration(0, labelField);
      if (labelField != null) {
        label = labelField.get();
      }
      if (viewModel != null) {
        checkedField = viewModel.isChecked;
      }
      updateRegistration(1, checkedField);
      if (checkedField != null) {
        checked = checkedField.get();
      }
      if (viewModel != null) {
        itemWidthField = viewModel.itemWidth;
      }
      updateRegistration(2, itemWidthField);
      if (itemWidthField != null) {
        // safeUnbox turns a null width into 0, the same value used when there is no model.
        itemWidth = safeUnbox(itemWidthField.get());
      }
      if (viewModel != null) {
        icon = viewModel.getIcon();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.label, label);
    }
    // 0x1a is the checked, model or full-rebind bit, so toggling the check mark alone redraws
    // nothing but the end icon.
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdaptersKt.setVisibleIf(this.endIcon, checked);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The width is applied to the root view, so each chip takes its size from the model.
      BindingAdaptersKt.setWidth(getRoot(), itemWidth);
    }
    // 0x18 has no field bit because the icon is not observed, so a new icon shows only after
    // setViewModel or invalidateAll. A null icon hides the start icon.
    if ((dirtyFlags & 0x18L) != 0) {
      this.startIcon.setImageDrawable(icon);
      BindingAdaptersKt.setVisibleIf(this.startIcon, icon != null);
    }
  }
}
