/*
 * Binds one favourite new car row to a FavouriteItem whose image URL, brand/model text, price,
 * favourite flag and share visibility are observable fields. setViewModel stores the item and
 * marks bit 0x20, and each field is registered in slots 0 to 4 so that a change to one arrives
 * through onFieldChange as its own bit. executeBindings re-reads all five fields whenever any bit
 * is set, then updates only the views whose own bit, or the item or full-rebind bit, is dirty.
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

import app.favourites.FavouriteItem;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;

/**
 * A favourite new car: image, brand | model | name, price, un-favourite and share buttons.
 * Dirty bits: 0x1 imageUrl, 0x2 brandModel, 0x4 priceFrom, 0x8 favourite, 0x10 shareVisible, 0x20 summary, 0x40 full rebind.
 */
public class FavoriteNewCarItemListBinding extends CardBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The divider is found by its id into slot 1 rather than by a binding tag, which is why the
    // constructor clears the tag on every slot except 1.
    sViewsWithIds.put(R.id.favorite_new_car_divider, 1);
  }

  public long dirtyFlags = -1L;

  public FavoriteNewCarItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FavoriteNewCarItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 5 gives the five observable slots that onFieldChange accepts (ids 0 to 4).
    super(bindingComponent, root, 5, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L;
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
      setViewModel((FavouriteItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FavouriteItem viewModel) {
    // The item is kept in the inherited summary field, which executeBindings reads back.
    this.summary = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 5) {
      synchronized(this) {
        // The slot id is also the bit: slot 3, the favourite flag, sets 1 << 3 = 0x8.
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
    FavouriteItem viewModel = this.summary;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> brandModelField = null;
    String brandModel = null;
    ObservableField<String> priceFromField = null;
    String priceFrom = null;
    ObservableField<Boolean> favouriteField = null;
    boolean favourite = false;
    ObservableField<Boolean> shareVisibleField = null;
    boolean shareVisible = false;
    // 0x7f covers every bit, so even a price-only change re-fetches all five fields and refreshes
    // their registrations. A null item or field leaves the defaults of null and false.
    if ((dirtyFlags & 0x7fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        brandModelField = viewModel.getBrandModel();
      }
      updateRegistration(1, brandModelField);
      if (brandModelField != null) {
        brandModel = brandModelField.get();
      }
      if (viewModel != null) {
        priceFromField = viewModel.getPriceFrom();
      }
      updateRegistration(2, priceFromField);
      if (priceFromField != null) {
        priceFrom = priceFromField.get();
      }
      if (viewModel != null) {
        favouriteField = viewModel.isFavourite();
      }
      updateRegistration(3, favouriteField);
      if (favouriteField != null) {
        favourite = safeUnbox(favouriteField.get());
      }
      if (viewModel != null) {
        shareVisibleField = viewModel.getShareVisible();
      }
      updateRegistration(4, shareVisibleField);
      if (shareVisibleField != null) {
        shareVisible = safeUnbox(shareVisibleField.get());
      }
    }
    // 0x61 is the image bit plus the item (0x20) and full-rebind (0x40) bits, and the masks below
    // follow the same pattern. For example, a price change (0x4) matches only 0x64 and updates
    // just the bottom label.
    if ((dirtyFlags & 0x61L) != 0) {
      BindingAdaptersKt.bindImageSources(this.leftIcon, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.topLabel, brandModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.bottomLabel, priceFrom);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A null or false favourite field shows the outline icon; only true shows the selected one.
      this.centerIcon.setImageDrawable(AppCompatResources.getDrawable(this.centerIcon.getContext(), favourite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline));
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // shareVisible defaults to false, so with no field the share button is hidden.
      BindingAdaptersKt.setVisibleIf(this.rightIcon, shareVisible);
    }
  }
}
