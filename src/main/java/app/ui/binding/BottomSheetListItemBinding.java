/*
 * Binds one bottom-sheet choice to a ListItemViewModel. Its text and checked ObservableFields are
 * observed as local fields 0 and 1, so a change to either sets that bit and triggers a rebind,
 * while the icon is read only when the view model changes or everything is rebound.
 * executeBindings reads all three values whenever any bit is set, then writes each view only when
 * a bit it depends on is dirty.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.runnable.ListItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

/**
 * One choice in a bottom-sheet list: optional icon, text and a radio mark for the chosen one.
 * Dirty bits: 0x1 text, 0x2 checked, 0x4 viewModel, 0x8 full rebind.
 */
public class BottomSheetListItemBinding extends BottomSheetListItemBindingBase {

  /**
   * Starts with every bit set, so the first executeBindings writes every view.
   */
  public long dirtyFlags = -1L;

  public BottomSheetListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BottomSheetListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, text and checked, match the bound checked in onFieldChange; bindings slots
    // 1 to 3 hold icon, text and radio, and slot 0 the root.
    super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (RadioButton) bindings[3]);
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
    if (35 == variableId) {
      setViewModel((ListItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ListItemViewModel viewModel) {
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
    ListItemViewModel viewModel = this.viewModel;
    ObservableField<String> textField = null;
    String text = null;
    ObservableField<Boolean> checkedField = null;
    boolean checked = false;
    Drawable icon = null;
    // 0xf is every bit, so any change re-reads all values and re-registers both observables
    // against the current view model; a null view model unregisters them.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        textField = viewModel.getText();
      }
      updateRegistration(0, textField);
      if (textField != null) {
        text = textField.get();
      }
      if (viewModel != null) {
        checkedField = viewModel.getChecked();
      }
      updateRegistration(1, checkedField);
      if (checkedField != null) {
        // safeUnbox turns a null Boolean into false.
        checked = safeUnbox(checkedField.get());
      }
      if (viewModel != null) {
        icon = viewModel.getIcon();
      }
    }
    // 0xd is text, viewModel and full: flags 0x2 from a checked change skip the text (0x2 & 0xd =
    // 0), while 0x4 rewrites it.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
    // 0xe is checked, viewModel and full.
    if ((dirtyFlags & 0xeL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkView, checked);
    }
    // 0xc is viewModel and full only, since the icon has no observable; a null icon hides the
    // view.
    if ((dirtyFlags & 0xcL) != 0) {
      this.iconView.setImageDrawable(icon);
      BindingAdaptersKt.setVisibleIf(this.iconView, icon != null);
    }
  }
}
