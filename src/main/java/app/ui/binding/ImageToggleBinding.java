/*
 * Shows a selection indicator for a PlaceholderItem by putting one of two drawables into its
 * single icon view, chosen by the item's selected flag. setVariable and the selected field's
 * change callback only set bits in mDirtyFlags and request a rebind. executeBindings does the
 * drawable lookup and watches selected as local field 0, so later toggles redraw the icon.
 */
package app.ui.binding;


import com.telriria.R;
import androidx.databinding.library.baseAdapters.BR;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.slider.PlaceholderItem;

public class ImageToggleBinding extends ModelBinding {
  @NonNull
  public final ImageView icon;

  public ImageToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only: the icon view at slot 0, which is also the root, with no views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ImageToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      );
    this.icon = (ImageView) bindings[0];
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-pass bit. Together with 0x1 (selected changed) and 0x2 (item replaced)
        // it forms the mask 0x7, so any of the three redraws the icon.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 35 is accepted; any other id returns false.
    if (35 == variableId) {
        this.mViewModel = (PlaceholderItem) variable;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
    // Only a whole-value change counts, which is the BR._all id that ObservableBoolean.set sends.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedBooleanJavaLangObjectResourceIdIcon = false;
    PlaceholderItem viewModel = mViewModel;
    Drawable javaLangObjectNullBooleanViewModelObsevableGetViewModelSelected = null;
    ObservableBoolean viewModelSelected = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.selected
        viewModelSelected = viewModel.selected;
      }
      // The listener follows the current selected field; a null item or field leaves slot 0
      // unwatched.
      updateRegistration(0, viewModelSelected);


      // true while the item is not selected, also when there is no selection state
      viewModelSelectedBooleanJavaLangObjectResourceIdIcon = !(viewModelSelected != null ? viewModelSelected.get() : false);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelSelectedBooleanJavaLangObjectResourceIdIcon) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // A null item or null selected counts as unselected and gets R.drawable.indicator_unselected.
        javaLangObjectNullBooleanViewModelObsevableGetViewModelSelected = viewModelSelectedBooleanJavaLangObjectResourceIdIcon ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.indicator_unselected) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.indicator_selected);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: setting selected to true makes the flag false and loads indicator_selected.
      // Setting it back sends BR._all, sets 0x1, and the next pass swaps in indicator_unselected.
      ImageViewBindingAdapter.setImageDrawable(this.icon, javaLangObjectNullBooleanViewModelObsevableGetViewModelSelected);
    }
  }
  /**
   * Bits: 0x1 selected changed, 0x2 item replaced, 0x4 full pass. The all-ones start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
