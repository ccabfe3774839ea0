/*
 * Binds a card layout to an observable message model: two TextViews get text, and two ImageViews
 * get image sources and visibility. Each ObservableField of the model has its own dirty bit, the
 * model itself has bit 0x40, and a full refresh has bit 0x80. setVariable and the field-change
 * handlers only set bits and ask for a rebind; executeBindings then reads and clears the bits
 * under the same lock and rewrites only the views whose masks match. executeBindings also
 * subscribes each field through updateRegistration, so a field change reaches onFieldChange only
 * after a bind pass has read that field.
 */
package app.ui.binding;

import com.telriria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding5 extends ProductCardBinding2{

    /**
     * The container view has no binding expression, so this entry places it in slot 5 of the array
     * built by mapBindings, alongside the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CardItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 views, with the root at slot
        // 0. The private constructor below casts each slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots, one for each localFieldId 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (CardView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        // The tags were needed only to locate the bound views during mapBindings, so they are
        // cleared once the views are held in fields.
        this.imageMain.setTag(null);
        this.imageSecondary.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled once the
        // rebind runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x80 alone is enough because every view mask below contains 0x80,
     * so all five views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears the bits.
     */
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
        // Only variable id 35 is accepted and cast to MessageItemViewModel; any other id returns
        // false. An object of the wrong type for id 35 throws ClassCastException at the cast.
        if (35 == variableId) {
            this.cardData = (app.ui.profile.notifications.result.di.MessageItemViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in every view mask, so a new model rebinds all views and moves the
                // observers to the new model's fields.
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 hasImage, 1
        // message, 2 time, 3 avatarUrl, 4 placeholderIcon, 5 image. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDataHasImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCardDataMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardDataAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardDataPlaceholderIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCardDataImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * set. It ORs its own bit and returns true so a rebind follows; other ids are ignored.
     */
    private boolean onChangeCardDataHasImage(ObservableField<Boolean> CardDataHasImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDataMessage(ObservableField<String> CardDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDataTime(ObservableField<String> CardDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDataAvatarUrl(ObservableField<String> CardDataAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDataPlaceholderIcon(ObservableField<Integer> CardDataPlaceholderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDataImage(ObservableField<String> CardDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cardDataHasImageGet = null;
        java.lang.Integer cardDataPlaceholderIconGet = null;
        // The model is read once into a local. With a null model every field reference stays null,
        // and updateRegistration receives null, which drops the previous subscription for that
        // slot.
        app.ui.profile.notifications.result.di.MessageItemViewModel cardData = CardItemBinding5.this.cardData;
        java.lang.String cardDataMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cardDataHasImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxCardDataPlaceholderIconGet = 0;
        java.lang.String cardDataTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardDataMessage = null;
        boolean cardDataHasImageGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> cardDataTime = null;
        java.lang.String cardDataAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardDataAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> cardDataPlaceholderIcon = null;
        java.lang.String cardDataImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardDataImage = null;

        // Each inner block reads a field only when its own bit, the model bit 0x40 or the refresh
        // bit 0x80 is set. Example: a message change alone gives 0x02; 0x02 & 0xc1 is 0, so
        // hasImage is skipped, while 0x02 & 0xc2 is nonzero, so the title is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (cardData != null) {
                        // read CardData.hasImage
                        cardDataHasImage = cardData.hasImage;
                    }
                    updateRegistration(0, cardDataHasImage);


                    // A null hasImage field and a null value inside it both unbox to false, so
                    // setVisibleIf receives false for the main image.
                    if (cardDataHasImage != null) {
                        // read CardData.hasImage.get()
                        cardDataHasImageGet = cardDataHasImage.get();
                    }


                    // read safeUnbox(CardData.hasImage.get())
                    cardDataHasImageGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(cardDataHasImageGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (cardData != null) {
                        // read CardData.message
                        cardDataMessage = cardData.message;
                    }
                    updateRegistration(1, cardDataMessage);


                    if (cardDataMessage != null) {
                        // read CardData.message.get()
                        cardDataMessageGet = cardDataMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (cardData != null) {
                        // read CardData.time
                        cardDataTime = cardData.time;
                    }
                    updateRegistration(2, cardDataTime);


                    if (cardDataTime != null) {
                        // read CardData.time.get()
                        cardDataTimeGet = cardDataTime.get();
                    }
            }
            // avatarUrl and placeholderIcon share mask 0xd8, so a change in either one re-reads
            // both and rebinds the secondary image with the pair.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (cardData != null) {
                        // read CardData.avatarUrl
                        cardDataAvatarUrl = cardData.avatarUrl;
                        // read CardData.placeholderIcon
                        cardDataPlaceholderIcon = cardData.placeholderIcon;
                    }
                    updateRegistration(3, cardDataAvatarUrl);
                    updateRegistration(4, cardDataPlaceholderIcon);


                    if (cardDataAvatarUrl != null) {
                        // read CardData.avatarUrl.get()
                        cardDataAvatarUrlGet = cardDataAvatarUrl.get();
                    }
                    // A null placeholder field or value unboxes to 0 before it is passed to
                    // bindImageSources.
                    if (cardDataPlaceholderIcon != null) {
                        // read CardData.placeholderIcon.get()
                        cardDataPlaceholderIconGet = cardDataPlaceholderIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CardData.placeholderIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxCardDataPlaceholderIconGet = androidx.databinding.ViewDataBinding.safeUnbox(cardDataPlaceholderIconGet);
            }
            // image drives imageMain's source under mask 0xe0, separate from its visibility mask
            // 0xc1, so the source and the visibility of the same view update independently.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (cardData != null) {
                        // read CardData.image
                        cardDataImage = cardData.image;
                    }
                    updateRegistration(5, cardDataImage);


                    if (cardDataImage != null) {
                        // read CardData.image.get()
                        cardDataImageGet = cardDataImage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.imageMain, cardDataHasImageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.imageMain, cardDataImageGet, 50, null, null, 0);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.imageSecondary, cardDataAvatarUrlGet, 160, null, null, androidxDatabindingViewDataBindingSafeUnboxCardDataPlaceholderIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model, message and time reach setText as null, and both image calls receive
            // null sources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataMessageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardDataTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardData.hasImage
        flag 1 (0x2L): cardData.message
        flag 2 (0x4L): cardData.time
        flag 3 (0x8L): cardData.avatarUrl
        flag 4 (0x10L): cardData.placeholderIcon
        flag 5 (0x20L): cardData.image
        flag 6 (0x40L): cardData
        flag 7 (0x80L): null
    flag mapping end*/
}
