/*
 * Binds a brand card layout to a BrandItemViewModel whose six ObservableFields drive the card's
 * texts, icon, background, view visibility and size. Each observed field has its own dirty bit,
 * set by its onChange handler when the field reports a whole-value change; bit 64 marks a new item
 * and bit 128 a full rebind. executeBindings copies and clears the bits, then rereads and
 * re-registers only the fields whose own bit, 64 or 128 is set. It then pushes each value to its
 * views, so a change to one field touches only the views that depend on it.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.cars.items.BrandItemViewModel;

public class FilterItemBinding extends ItemCardBinding2 {

    /**
     * Bit layout: 1 brandName, 2 highlighted, 4 carsCountText, 8 imageUrl, 16 showDivider, 32
     * imageWidth, 64 the item variable, 128 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout2;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, one for each localFieldId that onFieldChange
        // handles and that updateRegistration registers.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone satisfies every mask in executeBindings, so all fields are reread and
            // re-registered.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Bit 64 makes every field be reread from the new item,
        // and any other id returns false.
        if (35 == variableId) {
            this.item = (BrandItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 64;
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
        // localFieldId is the slot passed to updateRegistration, from slot 0 for brandName to slot
        // 5 for imageWidth. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBrandName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemHighlighted((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemCarsCountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemShowDivider((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemImageWidth((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBrandName(ObservableField<String> ItemBrandName, int fieldId) {
        // Only a whole-field change (BR._all) sets the bit. A notification for any other field id
        // returns false and causes no rebind; the five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlighted(ObservableField<Boolean> ItemHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCarsCountText(ObservableField<String> ItemCarsCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowDivider(ObservableField<Boolean> ItemShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageWidth(ObservableField<Integer> ItemImageWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBrandName = null;
        boolean itemHighlighted = false;
        float DimenAvatarItemIconHighlightedSize = 0f;
        String itemCarsCountText = null;
        String itemImageUrl = null;
        boolean itemShowDivider = false;
        Drawable ItemShowDividerDrawableOkD = null;
        int itemImageWidth_get2 = 0;
        ObservableField<Integer> itemImageWidth = null;
        ObservableField<String> itemBrandName2 = null;
        ObservableField<Boolean> itemHighlighted2 = null;
        ObservableField<String> itemCarsCountText2 = null;
        ObservableField<String> itemImageUrl2 = null;
        ObservableField<Boolean> itemShowDivider2 = null;
        BrandItemViewModel item = this.item;

        // Mask 193 is 128 + 64 + 1: a full rebind, a new item or a brandName change. For example,
        // a brandName change alone gives dirtyFlags 1, so only this block and the subtitle update
        // run.
        if ((dirtyFlags & 193) != 0) {


                if (item != null) {
                    // read item.brandName
                    itemBrandName2 = item.brandName;
                }
                // updateRegistration moves the slot 0 listener to the current field, and drops it
                // when the item or the field is null.
                updateRegistration(0, itemBrandName2);


            if (itemBrandName2 != null) {
                // read item.brandName.get()
                itemBrandName = itemBrandName2.get();
            }
        }
        if ((dirtyFlags & 194) != 0) {


                if (item != null) {
                    // read item.highlighted
                    itemHighlighted2 = item.highlighted;
                }
                updateRegistration(1, itemHighlighted2);


            // safeUnbox turns a null Boolean into false, so a missing value counts as not
            // highlighted.
            if (itemHighlighted2 != null) {
                // read item.highlighted.get()
                itemHighlighted = ViewDataBinding.safeUnbox(itemHighlighted2.get());
            }
        // The dimension below is read in pixels from the icon's resources: the highlighted size
        // when highlighted is true, the normal size otherwise.
        if((dirtyFlags & 194) != 0) {
            if(itemHighlighted) {
                    dirtyFlags |= 2048;
            }
            else {
                    dirtyFlags |= 1024;
            }
        }


                // top padding of the icon depends on item.highlighted
                DimenAvatarItemIconHighlightedSize = iconView.getResources().getDimension(itemHighlighted ? R.dimen.avatar_item_icon_highlighted_size : R.dimen.avatar_item_icon_size);
        }
        if ((dirtyFlags & 196) != 0) {


                if (item != null) {
                    // read item.carsCountText
                    itemCarsCountText2 = item.carsCountText;
                }
                updateRegistration(2, itemCarsCountText2);


            if (itemCarsCountText2 != null) {
                // read item.carsCountText.get()
                itemCarsCountText = itemCarsCountText2.get();
            }
        }
        // Mask 200 is 128 + 64 + 8, the image URL bit.
        if ((dirtyFlags & 200) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl2 = item.imageUrl;
                }
                updateRegistration(3, itemImageUrl2);


            if (itemImageUrl2 != null) {
                // read item.imageUrl.get()
                itemImageUrl = itemImageUrl2.get();
            }
        }
        if ((dirtyFlags & 208) != 0) {


                if (item != null) {
                    // read item.showDivider
                    itemShowDivider2 = item.showDivider;
                }
                updateRegistration(4, itemShowDivider2);


            // A null showDivider unboxes to false, which selects item_unselected_bg and hides
            // avatarView.
            if (itemShowDivider2 != null) {
                // read item.showDivider.get()
                itemShowDivider = ViewDataBinding.safeUnbox(itemShowDivider2.get());
            }
        if((dirtyFlags & 208) != 0) {
            if(itemShowDivider) {
                    dirtyFlags |= 512;
            }
            else {
                    dirtyFlags |= 256;
            }
        }


                // background drawable depends on item.showDivider
                ItemShowDividerDrawableOkD = AppCompatResources.getDrawable(this.rootLayout.getContext(), itemShowDivider ? R.drawable.item_divider_on : R.drawable.item_unselected_bg);
        }
        if ((dirtyFlags & 224) != 0) {


                if (item != null) {
                    // read item.imageWidth
                    itemImageWidth = item.imageWidth;
                }
                // The safeUnbox below gives 0 when the field or its value is null, so the card is
                // sized 0 by 0 in that case.
                updateRegistration(5, itemImageWidth);


            // read item.imageWidth.get()
            itemImageWidth_get2 = ViewDataBinding.safeUnbox(itemImageWidth != null ? itemImageWidth.get() : null);
        }
        // showDivider sets both the root layout background and whether avatarView is visible.
        if ((dirtyFlags & 208) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, ItemShowDividerDrawableOkD);
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.avatarView, itemShowDivider);
        }
        // highlighted sets both the icon's top padding and whether titleView is visible.
        if ((dirtyFlags & 194) != 0) {

            ViewBindingAdapter.setPaddingTop(this.iconView, DimenAvatarItemIconHighlightedSize);
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.titleView, itemHighlighted);
        }
        if ((dirtyFlags & 200) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.iconView, itemImageUrl, 0, null, null, 0);
        }
        if ((dirtyFlags & 224) != 0) {

            // The single width value is passed as both size arguments, so a width of 120 gives 120
            // by 120.
            app.ui.binding2.BindingAdaptersKt.setSize(this.rootLayout2, itemImageWidth_get2, itemImageWidth_get2);
        }
        if ((dirtyFlags & 196) != 0) {

            // titleView shows carsCountText, while subtitleView below shows brandName.
            TextViewBindingAdapter.setText(this.titleView, itemCarsCountText);
        }
        if ((dirtyFlags & 193) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, itemBrandName);
        }
    }
}
