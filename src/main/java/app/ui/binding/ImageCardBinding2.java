/*
 * Keeps a card's avatar image, badge visibility and card size in step with an image picker view
 * model. A new model from setVariable, or a change in one of the model's observable fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and reruns only the adapter calls whose bits are set. Six observable
 * slots, 0 to 5, tie each watched field to its bit through onFieldChange. The plain flag field is
 * read again only when the whole model is replaced or everything is invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding2 extends AvatarBadgeBinding {

    // views
    @NonNull
    public final CardView rootCard;

    /**
     * Maps the inflated root into an array of three views before the private constructor casts
     * them: card at 0, avatar at 1, badge at 2.
     */
    public ImageCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here matches the six observable slots, 0 to 5, used with updateRegistration
        // below.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but this call replaces it with the single 0x80 bit,
        // which is in every mask, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and is handled by another pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.Bitmap> itemModelBitmap = null;
        int safeUnboxItemModelFrameHeightGet = 0;
        android.graphics.Bitmap itemModelBitmapGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelThumbWidth = null;
        app.home.carpicker.ImagePickerViewModel itemModel = mItemModel;
        int safeUnboxItemModelFrameWidthGet = 0;
        java.lang.Integer itemModelFrameWidthGet = null;
        java.lang.Integer itemModelFrameHeightGet = null;
        boolean itemModelFlagInverse = false;
        java.lang.Integer itemModelThumbWidthGet = null;
        androidx.databinding.ObservableBoolean itemModelUseUri = null;
        boolean itemModelFlag = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelUri = null;
        java.lang.String itemModelUriGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelFrameHeight = null;
        boolean itemModelUseUriGet = false;
        int safeUnboxItemModelThumbWidthGet2 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelFrameWidth = null;

        // Bits: 0x1 frameHeight, 0x2 bitmap, 0x4 uri, 0x8 useUri, 0x10 frameWidth, 0x20
        // thumbWidth, 0x40 new model, 0x80 invalidate all; 0xff is any of them.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd1 is frameHeight, frameWidth, model or all. For example, a frameWidth change sets
            // only 0x10, which passes this mask but fails 0xee and 0xc0, so only setSize runs.
            if ((dirtyFlags & 0xd1L) != 0) {
                if (itemModel != null) {
                    // read itemModel.frameHeight
                    itemModelFrameHeight = itemModel.frameHeight;
                    // read itemModel.frameWidth
                    itemModelFrameWidth = itemModel.frameWidth;
                }
                // With a null model these registrations receive null, which drops any listener
                // left in slots 0 and 4 from an earlier model.
                updateRegistration(0, itemModelFrameHeight);
                updateRegistration(4, itemModelFrameWidth);


                // safeUnbox below turns a null Integer into 0, so a missing model or an unset size
                // reaches setSize as 0.
                if (itemModelFrameHeight != null) {
                    // read itemModel.frameHeight.get()
                    itemModelFrameHeightGet = itemModelFrameHeight.get();
                }
                if (itemModelFrameWidth != null) {
                    // read itemModel.frameWidth.get()
                    itemModelFrameWidthGet = itemModelFrameWidth.get();
                }


                // read ViewDataBinding.safeUnbox(itemModel.frameHeight.get())
                safeUnboxItemModelFrameHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelFrameHeightGet);
                // read ViewDataBinding.safeUnbox(itemModel.frameWidth.get())
                safeUnboxItemModelFrameWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelFrameWidthGet);
            }
            // 0xee covers bitmap, uri, useUri, thumbWidth, model or all. The four image values are
            // always fetched and passed together, so a change to any one of them sends all four
            // again.
            if ((dirtyFlags & 0xeeL) != 0) {
                if (itemModel != null) {
                    // read itemModel.bitmap
                    itemModelBitmap = itemModel.bitmap;
                    // read itemModel.uri
                    itemModelUri = itemModel.uri;
                    // read itemModel.useUri
                    itemModelUseUri = itemModel.useUri;
                    // read itemModel.thumbWidth
                    itemModelThumbWidth = itemModel.thumbWidth;
                }
                updateRegistration(1, itemModelBitmap);
                updateRegistration(2, itemModelUri);
                updateRegistration(3, itemModelUseUri);
                updateRegistration(5, itemModelThumbWidth);


                if (itemModelBitmap != null) {
                    // read itemModel.bitmap.get()
                    itemModelBitmapGet = itemModelBitmap.get();
                }
                if (itemModelUri != null) {
                    // read itemModel.uri.get()
                    itemModelUriGet = itemModelUri.get();
                }
                if (itemModelUseUri != null) {
                    // read itemModel.useUri.get()
                    itemModelUseUriGet = itemModelUseUri.get();
                }
                // A null thumbWidth reaches the image adapter as 0 after unboxing.
                if (itemModelThumbWidth != null) {
                    // read itemModel.thumbWidth.get()
                    itemModelThumbWidthGet = itemModelThumbWidth.get();
                }


                // read ViewDataBinding.safeUnbox(itemModel.thumbWidth.get())
                safeUnboxItemModelThumbWidthGet2 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelThumbWidthGet);
            }
            // flag is a plain field with no observable slot, so only a new model (0x40) or
            // invalidateAll (0x80) makes it be read again; a change to it alone does not set any
            // bit.
            if ((dirtyFlags & 0xc0L) != 0) {


                // With a null model flag stays false, so the badge receives true.
                if (itemModel != null) {
                    // read itemModel.flag
                    itemModelFlag = itemModel.flag;
                }


                // read !itemModel.flag
                itemModelFlagInverse = !itemModelFlag;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeeL) != 0) {

            // Receives the uri, the useUri choice, the bitmap and the thumb width together in one
            // call.
            app.ui.binding2.BindingAdaptersKt.bindImagePath(this.avatar, itemModelUriGet, itemModelUseUriGet, itemModelBitmapGet, safeUnboxItemModelThumbWidthGet2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The badge receives the inverse of flag.
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.badge, itemModelFlagInverse);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setSize(this.rootCard, safeUnboxItemModelFrameWidthGet, safeUnboxItemModelFrameHeightGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, since 0x80 alone already reaches every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 35 is not handled and returns false; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 35 is the id of the bound view model variable
        if (35 == variableId) {
            this.mItemModel = (app.home.carpicker.ImagePickerViewModel) variable;
            synchronized(this) {
                // 0x40 is in all three masks, so a new model refreshes size, image and badge.
                mDirtyFlags |= 0x40L;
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
        // Slot numbers are the first argument of updateRegistration in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelFrameHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemModelBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeItemModelUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelUseUri((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemModelFrameWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemModelThumbWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelFrameHeight(androidx.databinding.ObservableField<java.lang.Integer> ItemModelFrameHeight, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returns true only after recording the bit; other property ids of the
                    // observable are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemModelBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelUri(androidx.databinding.ObservableField<java.lang.String> ItemModelUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelUseUri(androidx.databinding.ObservableBoolean ItemModelUseUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelFrameWidth(androidx.databinding.ObservableField<java.lang.Integer> ItemModelFrameWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelThumbWidth(androidx.databinding.ObservableField<java.lang.Integer> ItemModelThumbWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
