/*
 * Binds a CarPhotoViewModel to one ImageView by loading the model's image URL into the avatar
 * view. The dirty state is made of one observable slot (bit 0x1), the model bit 0x2 and the
 * full-rebind bit 0x4. setViewModel and field changes set bits under the lock. executeBindings
 * then takes them, re-registers the URL field and reloads the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.cars.items.CarPhotoViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * One photo in the car details media strip.
 * Dirty bits: 0x1 imageUrl, 0x2 itemState, 0x4 full rebind.
 */
public class CarImageItemListBinding extends AvatarBinding {

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public CarImageItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CarImageItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, for the image URL.
    super(bindingComponent, root, 1, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes the single mask in executeBindings.
      dirtyFlags = 0x4L;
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
      setViewModel((CarPhotoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarPhotoViewModel viewModel) {
    // The model lives in the base class's itemState field and owns bit 0x2.
    this.itemState = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // With a bound of 1, only slot 0 is accepted, setting 0x1.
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
      // Snapshot and clear under the lock, so a change that arrives during the bind stays pending.
      this.dirtyFlags = 0;
    }
    CarPhotoViewModel viewModel = this.itemState;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    // 0x7 covers all three bits, so any pending change rereads the URL. Because the mask below is
    // the same, the image is reloaded on each pass that has a bit set.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      // Moves the listener to the current model's URL field; null unregisters it.
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model or URL passes null as the image source.
      BindingAdaptersKt.bindImageSources(this.avatar, imageUrl, 0, null, null, 0);
    }
  }
}
