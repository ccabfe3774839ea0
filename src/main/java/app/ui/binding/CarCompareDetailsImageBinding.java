/*
 * Binds a CarCardViewModel to a compare-table picture cell: an image loaded from a URL, the car
 * name and the root view's width. Three observables own slots 0 to 2 and bits 0x1 to 0x4.
 * setViewModel adds 0x8 and invalidateAll sets 0x10. executeBindings takes the bits under the
 * lock, rereads and re-registers all three fields, and writes each view whose mask shares a bit
 * with them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.car.card.CarCardViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * A car picture cell in the compare table: the car's image and name, sized to the column width.
 * Dirty bits: 0x1 imageUrl, 0x2 carName, 0x4 imageWidth, 0x8 viewModel, 0x10 full rebind.
 */
public class CarCompareDetailsImageBinding extends CarCompareDetailsImageBindingBase {

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x10.
   */
  public long dirtyFlags = -1L;

  public CarCompareDetailsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CarCompareDetailsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: image URL, car name and width, in that order.
    super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every view mask, so this alone refreshes the whole cell.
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
    // Only variable id 35 is accepted; any other returns false.
    if (35 == variableId) {
      setViewModel((CarCardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarCardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is part of every view mask, so a new model refreshes the image, name and width.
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
        // Slot n sets bit 1 << n. A name change in slot 1 sets 0x2, which passes only the text
        // mask 0x1a.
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
      // Snapshot and clear under the lock, so changes that arrive mid-bind stay pending.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CarCardViewModel viewModel = this.viewModel;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> carNameField = null;
    String carName = null;
    ObservableField<Integer> imageWidthField = null;
    int imageWidth = 0;
    // 0x1f covers all five bits, so any change rereads every field.
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      // The slot order here must match the bit order in onFieldChange; null unregisters the old
      // field.
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        carNameField = viewModel.getCarName();
      }
      updateRegistration(1, carNameField);
      if (carNameField != null) {
        carName = carNameField.get();
      }
      if (viewModel != null) {
        imageWidthField = viewModel.getImageWidth();
      }
      updateRegistration(2, imageWidthField);
      if (imageWidthField != null) {
        // A null width unboxes to 0.
        imageWidth = safeUnbox(imageWidthField.get());
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Only the URL comes from the model; the other arguments are fixed.
      BindingAdaptersKt.bindImageSources(this.carImage, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.carName, carName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The width is applied to the root, so the image and name share the model's width.
      BindingAdaptersKt.setWidth(getRoot(), imageWidth);
    }
  }
}
