/*
 * Keeps a related car's image and name views in step with the imageUrl and name ObservableFields
 * of a RelatedCarViewModel. Setting the model, or a whole-value change in either field, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * registers listeners on the current fields again, and rewrites only the views whose masks match.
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

import app.cars.items.RelatedCarViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * A related car in the car details strip: its image and name.
 * Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 viewModel, 0x8 full rebind.
 */
public class RelatedItemHorizontalBinding extends ImageTitleBinding {

  /**
   * All bits are set at first; the constructor's invalidateAll then leaves only the full-rebind
   * bit.
   */
  public long dirtyFlags = -1L;

  public RelatedItemHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private RelatedItemHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the image and bindings[2] the title view, out of the 3 views mapped; 2
    // observed fields fill slots 0 and 1.
    super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit alone passes every mask below, so it is assigned rather than ORed in.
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
    // Any other variable id returns false, reporting that this binding does not hold it.
    if (35 == variableId) {
      setViewModel((RelatedCarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RelatedCarViewModel viewModel) {
    this.viewModel = viewModel;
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
        // Slot 0, the image URL, sets 0x1: that passes mask 0xd but not 0xe, so only the image is
        // reloaded and the name text is left alone.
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
      // Snapshot and clear happen together, so a change made during this pass raises bits for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RelatedCarViewModel viewModel = this.viewModel;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> nameField = null;
    String name = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      // Passing a null field here, as happens when there is no model, drops the slot-0 listener.
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        nameField = viewModel.getName();
      }
      updateRegistration(1, nameField);
      if (nameField != null) {
        name = nameField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Only the URL varies; the other arguments to bindImageSources are fixed at 0 or null.
      BindingAdaptersKt.bindImageSources(this.imageView, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, name);
    }
  }
}
