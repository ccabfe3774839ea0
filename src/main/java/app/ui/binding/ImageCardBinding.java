/*
 * Shows one image in a card, taken from an ImageViewModel's observable imageUrl. The three bits,
 * 0x1 for an imageUrl change, 0x2 for a new item and 0x4 for a full refresh, all feed the single
 * mask 0x7. Any change therefore re-reads the URL, re-registers its observable and reloads the
 * image.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import app.filter.image.ImageViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class ImageCardBinding extends ImageItemBinding2  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;


    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots, 0 for the card root and 1 for the image, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.imageUrl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 falls inside the 0x7 mask used for every update.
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
        // Only variable id 35 is accepted and stored as the item. Other ids return false.
        if (35 == variableId) {
            this.item = (ImageViewModel) variable;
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
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        // ObservableField reports its changes under BR._all. Other field ids are ignored and
        // return false.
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
            // Takes and clears the bits under the lock, so changes made during binding lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageViewModel item = this.item;
        java.lang.String itemImageUrlGet = null;

        // A null item or null field leaves the URL null. updateRegistration with null then drops
        // the listener on an earlier item's imageUrl.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<java.lang.String> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(0, itemImageUrl);
                if (itemImageUrl != null) {
                    itemImageUrlGet = itemImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every dirty bit reaches this call, since its mask is the same 0x7 as the read block.
            BindingAdaptersKt.bindImageSources(this.image, itemImageUrlGet, 0, null, null, 0);
        }
    }
}
