/*
 * Keeps a profile row's two text views in step with the title and value ObservableFields of a
 * ProfileInfoItem. Setting the item, or a whole-value change in either field, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and rewrites only the views whose bits are set. Both field listeners are registered again on
 * each pass, so they follow whichever item is current.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.ProfileInfoItem;

/**
 * A title/value row on the profile information screen.
 * Dirty bits: 0x1 title, 0x2 value, 0x4 viewModel, 0x8 full rebind.
 */
public class ProfileInfoItemBinding extends ProfileInfoItemBindingBase {

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit.
   */
  public long dirtyFlags = -1L;

  public ProfileInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ProfileInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root and 1 and 2 are the title and value views, matching the count of 3 given
    // to mapBindings; 2 is the number of observed fields, slots 0 and 1.
    super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than ORing them in, since the full-rebind bit alone already
      // passes every mask in executeBindings.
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
    // Only this variable id is taken; any other returns false, telling the caller the variable was
    // not set.
    if (35 == variableId) {
      setViewModel((ProfileInfoItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileInfoItem viewModel) {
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
        // A change in slot 1, the value field, sets 0x2, which passes the 0xe mask but not 0xd, so
        // only the value text is rewritten.
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits together under the lock means a change arriving mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProfileInfoItem viewModel = this.viewModel;
    ObservableField<String> titleField = null;
    String title = null;
    ObservableField<String> valueField = null;
    String value = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        titleField = viewModel.getTitle();
      }
      // Moves the slot-0 listener to the current title field, or drops it when there is no item.
      updateRegistration(0, titleField);
      if (titleField != null) {
        title = titleField.get();
      }
      if (viewModel != null) {
        valueField = viewModel.getValue();
      }
      updateRegistration(1, valueField);
      if (valueField != null) {
        value = valueField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.valueView, value);
    }
  }
}
