/*
 * Shows one OfferViewModel on a card: a favourite icon picked from isFavorite, a remote image from
 * imageUrl, and four texts from name, advanceText, discountText and monthlyPaymentText. Changes
 * are tracked as bits in dirtyFlags. setVariable sets 0x40 for a new model, and onFieldChange sets
 * one bit per observed field; each then leads to a rebind request. executeBindings takes and
 * clears the mask under the object lock, rereads only the fields whose mask matches, re-registers
 * those observables in slots 0 to 5, and writes only the matching views. The constructor ends with
 * invalidateAll so the first pass fills every view.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import app.cars.items.OfferViewModel;

/**
 * The six observable slots given to the superclass match the six cases of onFieldChange and the
 * bits 0x1 to 0x20.
 */
public class ItemCardBinding6 extends OrderItemBinding  {

    /**
     * Puts pickup_address_text at index 7 of the array mapBindings fills; the constructor hands
     * bindings[7] to the superclass, and no expression below writes to it.
     */
    public static final @Nullable  SparseIntArray viewIdMap = new SparseIntArray();
            static {
            viewIdMap.put(R.id.pickup_address_text, 7);
            }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction on. Bits 0x1 to
     * 0x20 stand for the six fields, 0x40 for a new model and 0x80 for a full refresh.
     */
    public long dirtyFlags = -1L;
    public final @NonNull  CardView cardView;

    public ItemCardBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks mapBindings for 8 entries, indices 0 to 7; index 0 holds the CardView root that
            // the private constructor stores in cardView.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
            }

    private ItemCardBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // The casts must follow the superclass constructor's parameter order, and 6 is the
            // number of observable slots updateRegistration may use.
            super(bindingComponent, root, 6
    , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], 

            (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[7] );
            // Clears the tags that let mapBindings find these views, now that the views are held
            // in fields.
            this.imageView.setTag(null);
            this.statusIcon.setTag(null);
            this.cardView = (CardView) bindings[0];
            this.cardView.setTag(null);
            this.titleText.setTag(null);
            this.dateText.setTag(null);
            this.totalText.setTag(null);
            this.countText.setTag(null);
            // Tags the root with this binding so the binding can be found again from the view.
            setRootTag(root);
            // Sets 0x80 and requests a rebind, so the first pass rereads every field and fills
            // every view.
            invalidateAll();
            }

    @Override
    public void invalidateAll() {
            synchronized(this) {
            // Assigns instead of ORing: 0x80 alone is enough because every field mask contains it,
            // e.g. 0x80 & 0xc4 = 0x80, which is non-zero.
            dirtyFlags = 0x80L;
            }
            // Called outside the lock; it schedules executeBindings rather than running it here.
            requestRebind();
            }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
            // Any set bit, the initial -1 included, counts as a pending rebind.
            if (dirtyFlags != 0) {
            return true;
            }
            }
            return false;
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only variable id 35 is handled; any other id leaves state untouched and returns
            // false so the caller knows it was not set.
            if (35 == variableId) {
                // A value of another type throws ClassCastException; null is accepted, and then
                // every field reads as absent, leaving texts and image URL null and the favourite
                // flag false.
                this.orderData = (OfferViewModel) variable;
                synchronized(this) {
                    // 0x40 is part of every field mask, 0xc1 to 0xe0, so a new model rereads and
                    // re-registers all six fields on the next pass.
                    dirtyFlags |= 0x40L;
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
        // localFieldId is the slot given to updateRegistration; slot n sets bit 1 << n, and any
        // other slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDataIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrderDataMonthlyPaymentText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderDataImageUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOrderDataDiscountText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeOrderDataName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeOrderDataAdvanceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableField.set reports, marks the field;
     * returning true tells the caller a rebind is needed.
     */
    private boolean onChangeOrderDataIsFavorite(ObservableField<Boolean> OrderDataIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, bit 0x2, which feeds countText.
     */
    private boolean onChangeOrderDataMonthlyPaymentText(ObservableField<String> OrderDataMonthlyPaymentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, bit 0x4, which feeds the statusIcon image.
     */
    private boolean onChangeOrderDataImageUrl(ObservableField<String> OrderDataImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, bit 0x8, which feeds totalText.
     */
    private boolean onChangeOrderDataDiscountText(ObservableField<String> OrderDataDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, bit 0x10, which feeds titleText.
     */
    private boolean onChangeOrderDataName(ObservableField<String> OrderDataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 5, bit 0x20, which feeds dateText.
     */
    private boolean onChangeOrderDataAdvanceText(ObservableField<String> OrderDataAdvanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a field change that arrives during this pass
        // sets a fresh bit and another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> orderDataIsFavorite = null;
        java.lang.String orderDataMonthlyPaymentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataMonthlyPaymentText = null;
        java.lang.String orderDataImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataDiscountText = null;
        // The model is read once into a local, so one pass works from a single model even if
        // setVariable runs meanwhile.
        OfferViewModel orderData = this.orderData;
        java.lang.String orderDataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataName = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataAdvanceText = null;
        java.lang.String orderDataAdvanceTextGet = null;
        android.graphics.drawable.Drawable orderDataIsFavoriteBooleanImageViewAndroidDrawableIcFavoriteImageViewAndroidDrawableIcFavoriteBorder = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataImageUrl = null;
        java.lang.String orderDataDiscountTextGet = null;
        java.lang.Boolean orderDataIsFavoriteJavaLangObjectNull = null;
        boolean orderDataIsFavoriteBoolean = false;

        // 0xff covers bits 0 to 7; after construction the mask is 0x80, so every block below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new model or an isFavorite change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (orderData != null) {
                        // read orderData.isFavorite
                        orderDataIsFavorite = orderData.isFavorite;
                    }
                    // Moves the slot 0 listener to the current isFavorite observable, or drops it
                    // when the model or field is null, so later set calls arrive as onFieldChange
                    // case 0.
                    updateRegistration(0, orderDataIsFavorite);


                    // A missing field or a null value leaves the Boolean null; safeUnbox then
                    // yields false, so the outline drawable is chosen.
                    if (orderDataIsFavorite != null) {
                        // read orderData.isFavorite.get()
                        orderDataIsFavoriteJavaLangObjectNull = orderDataIsFavorite.get();
                    }


                    // read ViewDataBinding.safeUnbox(orderData.isFavorite.get())
                    orderDataIsFavoriteBoolean = ViewDataBinding.safeUnbox(orderDataIsFavoriteJavaLangObjectNull);
                // Notes the chosen branch in the local mask, 0x200 for true and 0x100 for false;
                // both lie outside the 0xff range tested above.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(orderDataIsFavoriteBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read the drawable for orderData.isFavorite.get()
                    orderDataIsFavoriteBooleanImageViewAndroidDrawableIcFavoriteImageViewAndroidDrawableIcFavoriteBorder = ((orderDataIsFavoriteBoolean) ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_favorite_selected)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_favorite_outline)));
            }
            // 0xc2 covers a full refresh, a new model or a monthlyPaymentText change; the value
            // read feeds countText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (orderData != null) {
                        // read orderData.monthlyPaymentText
                        orderDataMonthlyPaymentText = orderData.monthlyPaymentText;
                    }
                    // Slot 1 follows the current monthlyPaymentText observable, or is dropped when
                    // it is null.
                    updateRegistration(1, orderDataMonthlyPaymentText);


                    if (orderDataMonthlyPaymentText != null) {
                        // read orderData.monthlyPaymentText.get()
                        orderDataMonthlyPaymentTextGet = orderDataMonthlyPaymentText.get();
                    }
            }
            // 0xc4 covers imageUrl; a null model or field leaves the URL null for
            // bindImageSources.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (orderData != null) {
                        // read orderData.imageUrl
                        orderDataImageUrl = orderData.imageUrl;
                    }
                    updateRegistration(2, orderDataImageUrl);


                    if (orderDataImageUrl != null) {
                        // read orderData.imageUrl.get()
                        orderDataImageUrlGet = orderDataImageUrl.get();
                    }
            }
            // 0xc8 covers discountText, shown in totalText.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (orderData != null) {
                        // read orderData.discountText
                        orderDataDiscountText = orderData.discountText;
                    }
                    updateRegistration(3, orderDataDiscountText);


                    if (orderDataDiscountText != null) {
                        // read orderData.discountText.get()
                        orderDataDiscountTextGet = orderDataDiscountText.get();
                    }
            }
            // 0xd0 covers name, shown in titleText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (orderData != null) {
                        // read orderData.name
                        orderDataName = orderData.name;
                    }
                    updateRegistration(4, orderDataName);


                    if (orderDataName != null) {
                        // read orderData.name.get()
                        orderDataNameGet = orderDataName.get();
                    }
            }
            // 0xe0 covers advanceText, shown in dateText.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (orderData != null) {
                        // read orderData.advanceText
                        orderDataAdvanceText = orderData.advanceText;
                    }
                    updateRegistration(5, orderDataAdvanceText);


                    if (orderDataAdvanceText != null) {
                        // read orderData.advanceText.get()
                        orderDataAdvanceTextGet = orderDataAdvanceText.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a local left null or false by a skipped
        // block is never written to a view.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both candidate drawables are loaded through AppCompatResources with imageView's
            // context.
            this.imageView.setImageDrawable(orderDataIsFavoriteBooleanImageViewAndroidDrawableIcFavoriteImageViewAndroidDrawableIcFavoriteBorder);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The URL may be null; the other arguments are fixed values passed on as they are.
            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.statusIcon, orderDataImageUrlGet, 12, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null name is passed on to the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDataNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, orderDataAdvanceTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderDataDiscountTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, orderDataMonthlyPaymentTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderData.isFavorite
        flag 1 (0x2L): orderData.monthlyPaymentText
        flag 2 (0x4L): orderData.imageUrl
        flag 3 (0x8L): orderData.discountText
        flag 4 (0x10L): orderData.name
        flag 5 (0x20L): orderData.advanceText
        flag 6 (0x40L): orderData
        flag 7 (0x80L): null
        flag 8 (0x100L): !orderData.isFavorite.get()
        flag 9 (0x200L): orderData.isFavorite.get()
    flag mapping end*/
}
