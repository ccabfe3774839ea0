/*
 * Binds a CarCardViewModel to a compare-table label cell. The attribute name goes into the section
 * label, and the image width sets the root view's width. Setting the model or a change in either
 * observable sets a dirty bit under the lock. executeBindings then takes the bits, rereads and
 * re-registers both fields, and writes the label, the width or both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.car.card.CarCardViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * An attribute name cell in the compare table (CarCardViewModel of kind NAME).
 * Dirty bits: 0x1 attributeName, 0x2 imageWidth, 0x4 section, 0x8 full rebind.
 */
public class CarCompareDetailsHeaderBinding extends SectionHeaderBinding {

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public CarCompareDetailsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CarCompareDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the attribute name and 1 for the width.
    super(bindingComponent, root, 2, (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes both view masks.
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
    // Only variable id 35 is accepted; any other returns false.
    if (35 == variableId) {
      setViewModel((CarCardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarCardViewModel viewModel) {
    // The model is kept in the base class's section field and owns bit 0x4.
    this.section = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Slot 0 gives 0x1 and slot 1 gives 0x2. A width change (0x2) misses the label mask 0xd
        // and reaches only 0xe.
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
      // Snapshot and clear under the lock, so changes that arrive mid-bind wait for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CarCardViewModel viewModel = this.section;
    ObservableField<String> attributeNameField = null;
    String attributeName = null;
    ObservableField<Integer> imageWidthField = null;
    int imageWidth = 0;
    // Any bit rereads both fields and moves their listeners to the current model's observables,
    // unregistering when the model is null.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        attributeNameField = viewModel.getAttributeName();
      }
      updateRegistration(0, attributeNameField);
      if (attributeNameField != null) {
        attributeName = attributeNameField.get();
      }
      if (viewModel != null) {
        imageWidthField = viewModel.getImageWidth();
      }
      updateRegistration(1, imageWidthField);
      if (imageWidthField != null) {
        // A null Integer unboxes to 0, which is the width setWidth receives when there is no model
        // or no value.
        imageWidth = safeUnbox(imageWidthField.get());
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.sectionLabel, attributeName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The width goes to the root view, so the whole cell takes the model's width.
      BindingAdaptersKt.setWidth(getRoot(), imageWidth);
    }
  }
}
