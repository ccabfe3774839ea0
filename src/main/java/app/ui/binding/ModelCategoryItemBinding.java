/*
 * Binds a feed CarItemViewModel to one car row, showing its title and price and hiding the divider
 * on the last row. Observable changes and setViewModel set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-registers the three observable fields in
 * slots 0 to 2, and touches only the views whose masks meet the pending bits.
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

import app.feed.CarItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * A car row inside an expanded model card: name | year and price, with a divider under every
 * row but the last.
 * Dirty bits: 0x1 title, 0x2 priceText, 0x4 isLast, 0x8 viewModel, 0x10 full rebind.
 */
public class ModelCategoryItemBinding extends ModelCategoryItemBindingBase {

  public long dirtyFlags = -1L;

  public ModelCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so all four views, root included, are found by their tags, which the
    // constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ModelCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots that executeBindings registers: title, price text and
    // isLast.
    super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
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
      // 0x10 is part of every view mask below, so the first pass writes all three views.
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
      dirtyFlags |= 0x8L;
    }
    // Notification and rebind request follow the bit being set, so the rebind always sees 0x8.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 3) {
      // An isLast change arrives as slot 2 and sets 1 << 2 = 0x4; the title would set 0x1 and the
      // price 0x2.
      synchronized(this) {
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
    CarItemViewModel viewModel = this.viewModel;
    ObservableField<String> titleField = null;
    String title = null;
    ObservableField<String> priceTextField = null;
    String priceText = null;
    ObservableBoolean isLastField = null;
    boolean isLast = false;
    // 0x1f covers all bits, so any pending change re-reads all three fields, even ones that are
    // not stale.
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        titleField = viewModel.getTitle();
      }
      updateRegistration(0, titleField);
      if (titleField != null) {
        title = titleField.get();
      }
      if (viewModel != null) {
        priceTextField = viewModel.getPriceText();
      }
      updateRegistration(1, priceTextField);
      if (priceTextField != null) {
        priceText = priceTextField.get();
      }
      if (viewModel != null) {
        isLastField = viewModel.isLast();
      }
      updateRegistration(2, isLastField);
      if (isLastField != null) {
        // ObservableBoolean yields a primitive, and isLast keeps its default of false when there
        // is no field.
        isLast = isLastField.get();
      }
    }
    // Masks pair a field bit with 0x8 and 0x10. For example, 0x19 rewrites the title for a title
    // change, a new model or a full rebind, but not for a price change.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.priceView, priceText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // This passes !isLast, so the last row passes false, every other row passes true, and a row
      // with no model (isLast left false) also passes true.
      BindingAdaptersKt.setVisibleIf(this.divider, !isLast);
    }
  }
}
