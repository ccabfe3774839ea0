/*
 * Binds one swipeable message row to a MessagesListItemViewModel. Six ObservableFields fill a
 * title, a subtitle, a message line and an avatar image, and the isSeen flag sets the message
 * line's weight and colour. The observables own bits 0x1 to 0x20 of mDirtyFlags in the order name,
 * messageText, date, profilePicture, isSeen, placeholderImage. Setting the item owns 0x40 and
 * invalidateAll owns 0x80. Field callbacks only set bits; executeBindings takes them, re-registers
 * listeners on what it reads and updates only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.ui.messages.MessagesListItemViewModel;

import com.telriria.R;
import com.telriria.ui.base.swip.SwipeLayout;

public class SwipeItemBindingImpl extends SwipeItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The delete button and its icon have ids but no binding expressions, so mapBindings puts
        // them in fixed slots 5 and 6. Neither has its tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_delete_btn, 5);
        sViewsWithIds.put(R.id.delete_icon, 6);
    }
    public long mDirtyFlags = -1L;

    public SwipeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the SwipeLayout root, slots 1 to 4 hold the bound views, and 5
        // and 6 hold the entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields watched, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (SwipeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.swipeLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this bit alone refreshes all views
                // and re-registers all six observables.
                mDirtyFlags = 0x80L;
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
        // Only id 35 is accepted. It stores the item and marks 0x40, which every mask also
        // contains; any other id returns false.
        if (35 == variableId) {
            this.item = (MessagesListItemViewModel) variable;
            synchronized(this) {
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
        // Slots follow the updateRegistration calls: 0 name, 1 messageText, 2 date, 3
        // profilePicture, 4 isSeen, 5 placeholderImage. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMessageText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDate((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemProfilePicture((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemIsSeen((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemPlaceholderImage((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<java.lang.String> ItemName, int fieldId) {
        // ObservableField.set() notifies with fieldId 0, the only id that marks a field dirty.
        // Returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageText(ObservableField<java.lang.String> ItemMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(ObservableField<java.lang.String> ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProfilePicture(ObservableField<java.lang.String> ItemProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSeen(ObservableField<java.lang.Boolean> ItemIsSeen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceholderImage(ObservableField<java.lang.Integer> ItemPlaceholderImage, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> itemProfilePicture = null;
        java.lang.String itemNameGet = null;
        ObservableField<java.lang.String> itemMessageText = null;
        int priceTextColor = 0;
        MessagesListItemViewModel item = SwipeItemBindingImpl.this.item;
        int itemPlaceholderImageGetInt = 0;
        boolean itemIsSeenNot = false;
        java.lang.String itemProfilePictureGet = null;
        ObservableField<java.lang.String> itemDate = null;
        java.lang.String itemDateGet = null;
        ObservableField<java.lang.Boolean> itemIsSeen = null;
        java.lang.Boolean itemIsSeenGet = null;
        ObservableField<java.lang.Integer> itemPlaceholderImage = null;
        java.lang.Integer itemPlaceholderImageGet = null;
        ObservableField<java.lang.String> itemName = null;
        java.lang.String itemMessageTextGet = null;
        boolean itemIsSeenGetBoolean = false;

        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (item != null) {
                            // read item.name
                            itemName = item.name;
                        }
                        updateRegistration(0, itemName);


                        if (itemName != null) {
                            // read item.name.get()
                            itemNameGet = itemName.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (item != null) {
                            // read item.messageText
                            itemMessageText = item.messageText;
                        }
                        updateRegistration(1, itemMessageText);


                        if (itemMessageText != null) {
                            // read item.messageText.get()
                            itemMessageTextGet = itemMessageText.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (item != null) {
                            // read item.date
                            itemDate = item.date;
                        }
                        updateRegistration(2, itemDate);


                        if (itemDate != null) {
                            // read item.date.get()
                            itemDateGet = itemDate.get();
                        }
                }
                // profilePicture and placeholderImage share mask 0xe8 (bits 0x8 and 0x20 plus item
                // and invalidate), so a change to either reloads the image with both values.
                // Example: dirtyFlags 0x20 gives 0xe8 & 0x20 = 0x20, so the picture URL is read
                // again even though it did not change.
                if ((dirtyFlags & 0xe8L) != 0) {
                        if (item != null) {
                            // read item.profilePicture
                            itemProfilePicture = item.profilePicture;
                            // read item.placeholderImage
                            itemPlaceholderImage = item.placeholderImage;
                        }
                        updateRegistration(3, itemProfilePicture);
                        updateRegistration(5, itemPlaceholderImage);


                        if (itemProfilePicture != null) {
                            // read item.profilePicture.get()
                            itemProfilePictureGet = itemProfilePicture.get();
                        }
                        // safeUnbox turns a null placeholder into 0, so bindImageSources receives
                        // 0 when the item or its placeholder value is missing.
                        if (itemPlaceholderImage != null) {
                            // read item.placeholderImage.get()
                            itemPlaceholderImageGet = itemPlaceholderImage.get();
                        }


                        // read safeUnbox(item.placeholderImage.get())
                        itemPlaceholderImageGetInt = ViewDataBinding.safeUnbox(itemPlaceholderImageGet);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (item != null) {
                            // read item.isSeen
                            itemIsSeen = item.isSeen;
                        }
                        updateRegistration(4, itemIsSeen);


                        // safeUnbox below maps a null isSeen to false, so a missing value is
                        // handled the same as an unseen message.
                        if (itemIsSeen != null) {
                            // read item.isSeen.get()
                            itemIsSeenGet = itemIsSeen.get();
                        }


                        // read safeUnbox(item.isSeen.get())
                        itemIsSeenGetBoolean = ViewDataBinding.safeUnbox(itemIsSeenGet);
                        // read !safeUnbox(item.isSeen.get())
                        itemIsSeenNot = !itemIsSeenGetBoolean;
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(itemIsSeenGetBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // Seen messages use price_seen_gray and unseen or null ones use black. The
                        // colour is computed here and applied with the typeface under the same
                        // 0xd0 mask.
                        priceTextColor = ((itemIsSeenGetBoolean) ? (getColorFromResource(priceText, R.color.price_seen_gray)) : (getColorFromResource(priceText, R.color.black)));
                }
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // The image receives the profile picture URL together with the unboxed placeholder
            // resource from the same pass.
            BindingAdaptersKt.bindImageSources(this.imageView, itemProfilePictureGet, 140, null, null, itemPlaceholderImageGetInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The mapping is date to subtitleText, messageText to priceText and name to titleText.
            TextViewBindingAdapter.setText(this.subtitleText, itemDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, itemMessageTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // unseen messages are shown in bold

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceText, "view");
                // itemIsSeenNot is true when isSeen is false or null, giving BOLD. Only a true
                // value gives NORMAL.
                if (itemIsSeenNot)
                priceText.setTypeface(null, android.graphics.Typeface.BOLD);
                else
                priceText.setTypeface(null, android.graphics.Typeface.NORMAL);
            // Sets the colour chosen from the same isSeen value as the typeface, so weight and
            // colour always agree after a pass.
            this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
    }
}
