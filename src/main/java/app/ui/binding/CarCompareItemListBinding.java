/*
 * Binds a CarItemViewModel from the compare list to a swipeable row: an image from a URL, a
 * summary text, a favourite drawable and a check box state. Four observables own slots 0 to 3 and
 * bits 0x1 to 0x8. setViewModel adds 0x10, and invalidateAll sets 0x20. executeBindings takes the
 * bits under the lock, rereads and re-registers all four fields, and writes the views whose masks
 * match. Three views of the row are located by resource id through sViewsWithIds and are only
 * handed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.compare.list.CarItemViewModel;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;
import com.telriria.ui.base.swip.SwipeLayout;

/**
 * A car in the compare list: image, summary, compare check box, favourite, share and a
 * swipe-out delete button.
 * Dirty bits: 0x1 imageUrl, 0x2 summary, 0x4 favorite, 0x8 checked, 0x10 item, 0x20 full rebind.
 */
public class CarCompareItemListBinding extends SwipeItemBinding {

  /**
   * Maps each resource id to its slot in the array mapBindings fills, so the background, more icon
   * and top row land at indices 1, 5 and 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compare_item_background, 1);
    sViewsWithIds.put(R.id.ivProductMore, 5);
    sViewsWithIds.put(R.id.compare_item_top_row, 6);
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x20.
   */
  public long dirtyFlags = -1L;

  public CarCompareItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine view slots: indices 0, 2, 3, 4, 7 and 8 come from binding tags, and 1, 5 and 6 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CarCompareItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0, the root, is passed as the SwipeLayout. Indices 1, 5 and 6 are the id-located views
    // and are skipped by the tag clearing below.
    super(bindingComponent, root, 4, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (SwipeLayout) bindings[0], (LinearLayout) bindings[6], (CheckBox) bindings[7], (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every view mask, so it alone refreshes the row.
      dirtyFlags = 0x20L;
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
      setViewModel((CarItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarItemViewModel viewModel) {
    this.item = viewModel;
    synchronized(this) {
      // Bit 0x10 is in every view mask, so a new item refreshes all four views.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 4) {
      synchronized(this) {
        // Slots 0 to 3 give bits 0x1 to 0x8. The checked flag in slot 3 sets 0x8, which passes
        // only the check box mask 0x38.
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
      // Snapshot and clear under the lock, so changes that arrive mid-bind stay pending for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CarItemViewModel viewModel = this.item;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> summaryField = null;
    String summary = null;
    ObservableField<Boolean> favoriteField = null;
    boolean favorite = false;
    ObservableField<Boolean> checkedField = null;
    boolean checked = false;
    // 0x3f covers all six bits, so any change rereads every field.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      // The slot order must match onFieldChange's bits; null unregisters the previous item's
      // field.
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        summaryField = viewModel.getSummary();
      }
      updateRegistration(1, summaryField);
      if (summaryField != null) {
        summary = summaryField.get();
      }
      if (viewModel != null) {
        favoriteField = viewModel.getFavorite();
      }
      updateRegistration(2, favoriteField);
      if (favoriteField != null) {
        favorite = safeUnbox(favoriteField.get());
      }
      if (viewModel != null) {
        checkedField = viewModel.getChecked();
      }
      updateRegistration(3, checkedField);
      if (checkedField != null) {
        // safeUnbox maps null to false, so an item without values shows unchecked and with the
        // outline drawable.
        checked = safeUnbox(checkedField.get());
      }
    }
    // imageUrl (bit 0x1) loads into the view held as editIcon.
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdaptersKt.bindImageSources(this.editIcon, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, summary);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // favorite chooses between the selected and outline drawables on the view held as shareIcon.
      this.shareIcon.setImageDrawable(AppCompatResources.getDrawable(this.shareIcon.getContext(), favorite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // CompoundButtonBindingAdapter.setChecked writes only when the box's state differs, so an
      // unchanged value does not fire the box's change listener again.
      CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, checked);
    }
  }
}
