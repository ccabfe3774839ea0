/*
 * Binds an OfferViewModel to an offer card: the description and the name each fill a text view,
 * the discount text fills a third one and also decides whether it is visible, and the image URL
 * goes to bindImageSources. The constructor maps five views, clears their tags and invalidates
 * everything. setVariable and the four onChange handlers only OR bits into dirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, re-registers each observable field
 * it reads and updates just the views whose group is dirty.
 */
package app.ui.binding;

import androidx.databinding.library.baseAdapters.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.cars.items.OfferViewModel;

public class ItemCardBinding3 extends PriceBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x20 before
     * the first pass. Bits 0x1 to 0x8 stand for the four fields, 0x10 for the item and 0x20 for a
     * full invalidate.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CardView cardView;

    public ItemCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so mapBindings fills the five slots only from the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views found by mapBindings before the superclass constructor runs
    private ItemCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the local ids 0 to 3 used in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask (0x31, 0x32, 0x34, 0x38), so the first pass binds all four
            // fields.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is taken; bit 0x10 is in every mask, so a new item refreshes all four views.
        // Any other id returns false.
        if (35 == variableId) {
            this.item = (OfferViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        // Slots match the updateRegistration calls: 0 for imageUrl, 1 for description, 2 for
        // discountText, 3 for name; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemDiscountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(ObservableField<String> ItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDiscountText(ObservableField<String> ItemDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field, which is therefore reached through this. It is copied
        // and cleared under the lock, so bits set by changes during binding survive for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemDiscountTextIsEmptyItemIsNotDiscountedBoolean = false;
        java.lang.String itemDiscountTextItemDiscountText = null;
        java.lang.String itemDescriptionItemDescription = null;
        java.lang.String itemImageUrlItemImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableField<java.lang.String> itemDiscountText = null;
        androidx.databinding.ObservableField<java.lang.String> itemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
        boolean itemDiscountTextIsEmptyItemIsNotDiscounted = false;
        java.lang.String itemName1 = null;

        OfferViewModel item = this.item;

        // 0x31 is imageUrl, item or invalidate; a null item or null field leaves the URL null, and
        // that null is still passed on to bindImageSources.
        if ((dirtyFlags & 0x31L) != 0) {



                if (item != null) {
                    // read Item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read Item.imageUrl.get()
                    itemImageUrlItemImageUrl = itemImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (item != null) {
                    // read Item.description
                    itemDescription = item.description;
                }
                updateRegistration(1, itemDescription);


                if (itemDescription != null) {
                    // read Item.description.get()
                    itemDescriptionItemDescription = itemDescription.get();
                }
        }
        // Example: null text counts as not empty, so visibility is true; an empty string gives
        // false; any other text gives true.
        if ((dirtyFlags & 0x34L) != 0) {



                if (item != null) {
                    // read Item.discountText
                    itemDiscountText = item.discountText;
                }
                updateRegistration(2, itemDiscountText);


                if (itemDiscountText != null) {
                    // read Item.discountText.get()
                    itemDiscountTextItemDiscountText = itemDiscountText.get();
                }


                // read Item.discountText.isEmpty()
                itemDiscountTextIsEmptyItemIsNotDiscountedBoolean = (itemDiscountTextItemDiscountText) != null ? itemDiscountTextItemDiscountText.isEmpty() : false;
                // read !Item.discountText.isEmpty()
                itemDiscountTextIsEmptyItemIsNotDiscounted = !itemDiscountTextIsEmptyItemIsNotDiscountedBoolean;


        }
        // 0x38 is name, item or invalidate; re-registering slot 3 follows the name field of the
        // current item.
        if ((dirtyFlags & 0x38L) != 0) {



                if (item != null) {
                    // read Item.name
                    itemName = item.name;
                }
                updateRegistration(3, itemName);


                if (itemName != null) {
                    // read Item.name.get()
                    itemName1 = itemName.get();
                }
        }

        // Visibility and text are set together because both come from discountText.
        if ((dirtyFlags & 0x34L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.subtitleView, itemDiscountTextIsEmptyItemIsNotDiscounted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDiscountTextItemDiscountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemName1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: a URL change alone sets 0x1, so only this call runs and the three text
            // views are left as they are.
            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.imageView, itemImageUrlItemImageUrl, 12, null, null, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The description, not the name, fills titleView; the name fills priceView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDescriptionItemDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.description
        flag 2 (0x4L): item.discountText
        flag 3 (0x8L): item.name
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag mapping end*/
}
