/*
 * Binds one CarItemViewModel to a list row, with the same four observed fields as the grid tile
 * but on ImageTextBinding2, which also receives a price label view. Changes from setViewModel or
 * from the observed fields only raise dirty bits and request a rebind. executeBindings then
 * snapshots the bits, re-reads the fields and writes to the views selected by each mask. The price
 * label is found by view id and carries no binding expression here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cars.items.CarItemViewModel;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;

/**
 * A car row in the car lists: image, name, price and a favourite toggle.
 * Dirty bits: 0x1 imageUrl, 0x2 title, 0x4 price, 0x8 favorite, 0x10 viewModel, 0x20 full rebind.
 */
public class CarItemListBinding extends ImageTextBinding2 {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // price_label is located by its id rather than by a binding tag and lands at index 5 of the
    // bindings array.
    sViewsWithIds.put(R.id.price_label, 5);
  }

  /**
   * The initial all-ones value is overwritten by the constructor's invalidateAll, which leaves
   * only the full-rebind bit 0x20.
   */
  public long dirtyFlags = -1L;

  public CarItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the tagged views at 1 to 4 and price_label at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CarItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only indexes 0 to 4 have their tags cleared below, because index 5 was found by id and has
    // no binding tag.
    super(bindingComponent, root, 4, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    setRootTag(root);
    // Requests the first pass so the row is populated right after inflation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 35, the viewModel variable, is accepted; other ids return false and change nothing.
    if (35 == variableId) {
      setViewModel((CarItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Setting 0x10 forces a re-read of every field from the new model, even when the same
      // instance is set again.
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
        // localFieldId is the slot passed to updateRegistration, so id 3 (favourite) sets bit 0x8
        // and later selects only the icon block.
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
      // Reading and resetting under the lock keeps a concurrent setter's bits for the next pass
      // rather than dropping them.
      this.dirtyFlags = 0;
    }
    CarItemViewModel viewModel = this.viewModel;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> titleField = null;
    String title = null;
    ObservableField<String> priceField = null;
    String price = null;
    ObservableField<Boolean> favoriteField = null;
    boolean favorite = false;
    // 0x3f covers every bit, so any change re-registers all four fields; with a null view model
    // each registration is cleared and each value stays at its default.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        titleField = viewModel.getTitleText();
      }
      updateRegistration(1, titleField);
      if (titleField != null) {
        title = titleField.get();
      }
      if (viewModel != null) {
        priceField = viewModel.getPriceText();
      }
      updateRegistration(2, priceField);
      if (priceField != null) {
        price = priceField.get();
      }
      if (viewModel != null) {
        favoriteField = viewModel.getFavorite();
      }
      updateRegistration(3, favoriteField);
      if (favoriteField != null) {
        // A null Boolean becomes false here, which selects ic_favorite_outline below.
        favorite = safeUnbox(favoriteField.get());
      }
    }
    // Each write block checks its own field bit plus 0x30, so a new view model or a full rebind
    // refreshes every view while a single field change refreshes only its view.
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdaptersKt.bindImageSources(this.image, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.subtitle, price);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The drawable is loaded with the icon view's own context, so the resource resolves against
      // that view's theme.
      this.icon.setImageDrawable(AppCompatResources.getDrawable(this.icon.getContext(), favorite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline));
    }
  }
}
