/*
 * Binds a TopDealViewModel to a top deal card by keeping a bit mask of stale values and refreshing
 * only the views those bits touch. setViewModel and onFieldChange set bits under the object lock
 * and request a rebind. executeBindings later takes and clears the mask, re-registers the four
 * observable fields, and pushes their values into the cover image, two texts and the favourite
 * icon. The constructor ends in invalidateAll, so the first pass writes every view.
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

import app.cars.items.TopDealViewModel;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;

/**
 * A top deal card in the home feed strip: car image, deal name, price and favourite toggle.
 * Dirty bits: 0x1 imageUrl, 0x2 dealName, 0x4 priceText, 0x8 favorite, 0x10 mProfileModel, 0x20 full rebind.
 */
public class HomeTopDealsItemHorizontalBinding extends ProfileHeaderBinding2 {

  /**
   * Maps the badge's view id to slot 1 of the array that mapBindings fills; the other slots are
   * the tagged views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_deal_badge, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20, which every
   * view mask in executeBindings includes.
   */
  public long dirtyFlags = -1L;

  public HomeTopDealsItemHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private HomeTopDealsItemHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is located through sViewsWithIds rather than a tag, so it is left out of the
    // setTag(null) calls for slots 0 and 2 to 5.
    super(bindingComponent, root, 4, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because 0x20 alone already meets every mask in
      // executeBindings.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first executeBindings, since invalidateAll leaves
    // 0x20 set.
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
    // Only id 35 is accepted; any other id changes nothing and returns false.
    if (35 == variableId) {
      setViewModel((TopDealViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TopDealViewModel viewModel) {
    this.mProfileModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Announces the change under the same id 35 that setVariable accepts, then asks for a rebind;
    // the views themselves change only when executeBindings runs.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 4) {
      // Field ids 0 to 3 are the slots registered in executeBindings, so a change to the price
      // field (slot 2) sets 1 << 2 = 0x4. Other property ids return false and mark nothing.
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
      // The mask is copied and cleared under the lock, so a bit set while the views are being
      // written survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TopDealViewModel viewModel = this.mProfileModel;
    ObservableField<String> imageUrlField = null;
    String imageUrl = null;
    ObservableField<String> dealNameField = null;
    String dealName = null;
    ObservableField<String> priceTextField = null;
    String priceText = null;
    ObservableField<Boolean> favoriteField = null;
    boolean favorite = false;
    // Because 0x3f covers every bit, any pending change re-reads all four fields. Without a model,
    // every value stays null or false and null is passed to each updateRegistration.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        imageUrlField = viewModel.getImageUrl();
      }
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      if (viewModel != null) {
        dealNameField = viewModel.getDealName();
      }
      updateRegistration(1, dealNameField);
      if (dealNameField != null) {
        dealName = dealNameField.get();
      }
      if (viewModel != null) {
        priceTextField = viewModel.getPriceText();
      }
      updateRegistration(2, priceTextField);
      if (priceTextField != null) {
        priceText = priceTextField.get();
      }
      if (viewModel != null) {
        favoriteField = viewModel.isFavorite();
      }
      updateRegistration(3, favoriteField);
      if (favoriteField != null) {
        // safeUnbox turns a null Boolean into false, so a missing favourite value shows the
        // outline icon.
        favorite = safeUnbox(favoriteField.get());
      }
    }
    // Each view mask is its own field bit plus 0x10 and 0x20. For example, 0x31 reloads the image
    // when imageUrl changes, the model is replaced or everything is invalidated, but not when only
    // the price changes.
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdaptersKt.bindImageSources(this.coverImage, imageUrl, 0, null, null, 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, dealName);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, priceText);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // A true favorite picks ic_favorite_selected and false picks ic_favorite_outline, resolved
      // against the icon's own context.
      this.avatarImage.setImageDrawable(AppCompatResources.getDrawable(this.avatarImage.getContext(), favorite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline));
    }
  }
}
