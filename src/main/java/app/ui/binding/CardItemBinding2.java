/*
 * Shows one image inside a card, taking its URL from the imageUrl observable of an ImageViewModel.
 * Setting the state (bit 0x2), a change of imageUrl (bit 0x1 via local slot 0) or a full
 * invalidation (0x4) each lead executeBindings to re-read the URL and pass it to bindImageSources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.filter.image.ImageViewModel;

public class CardItemBinding2 extends ImageHeaderBinding {


  @NonNull
  public final CardView cardView;

  public CardItemBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The constructor expects the card in slot 0 and the image in slot 1 of this two-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }


  private CardItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _os) {
    super(_bindingComponent, _root, 1
      , (ImageView) _os[1]);
    this.image.setTag(null);
    this.cardView = (CardView) _os[0];
    this.cardView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 35 is handled; the value must be an ImageViewModel or the cast throws.
    if (35 == variableId) {
      this.imageState = (ImageViewModel) variable;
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
  public void invalidateAll() {
    synchronized(this) {
      // 4 is bit 0x4, the full-invalidation bit.
      mDirtyFlags = 4L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, imageUrl, is the only observable; only fieldId 0 marks it dirty.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField<?> stateImageUrl = (ObservableField<?>) object;
    if (fieldId == 0) {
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
    // state != null
    boolean stateJavaLangObjectNull = false;
    // state.imageUrl
    androidx.databinding.ObservableField<java.lang.String> stateImageUrl = null;
    // state.imageUrl.get()
    java.lang.String stateImageUrlGet = null;
    // state
    ImageViewModel state = CardItemBinding2.this.imageState;
    // state != null
    stateJavaLangObjectNull = (state) != (null);

    // 0x7 covers all three bits, so any dirty bit reloads the image.
    if ((dirtyFlags & 0x7L) != 0) {



        if (stateJavaLangObjectNull) {
          // read state.imageUrl
          stateImageUrl = state.imageUrl;
        }
        // When state is null, registering null stops watching the previous URL field and the image
        // is bound with a null URL.
        updateRegistration(0, stateImageUrl);


        if ((stateImageUrl) != (null)) {
          // read state.imageUrl.get()
          stateImageUrlGet = stateImageUrl.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Only the URL varies between passes; the other arguments are constant.
      app.ui.binding2.BindingAdaptersKt.bindImageSources(this.image, stateImageUrlGet, 0, null, null, 0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): state.imageUrl
      flag 1 (0x2L): state
      flag 2 (0x4L): null
    flag mapping end*/
}
