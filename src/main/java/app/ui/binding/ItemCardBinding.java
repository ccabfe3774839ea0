/*
 * Binds a message card to its view model: the photo's visibility and image, a badge image with a
 * placeholder, and two text lines. A per-instance bitmask, mDirtyFlags, records what changed.
 * setVariable marks the whole model, onFieldChange marks one observed field, and invalidateAll
 * marks a full refresh. executeBindings takes and clears that mask under the instance lock,
 * re-reads and re-registers only the fields whose bits are set, then writes values to the views.
 * The constructor must end with invalidateAll so that the first pass fills every view.
 */
package app.ui.binding;


import com.telriria.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardBinding extends CardItemBinding  {

    /**
     * Gives the card view, which has an id but no expression, slot 5 of the array that mapBindings
     * fills; slots 0 to 4 hold the root and the four bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the six views of the inflated layout into an array indexed by slot and hands it to
     * the private constructor, which casts each slot to its view type.
     */
    public ItemCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the count of observed local fields, matching the local field ids 0
     * to 5 used by onFieldChange and updateRegistration.
     */
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // binding tag after setup.
        this.photoView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass; without it the views keep their layout
        // defaults until some field happens to change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7 rather than all bits, because every mask tested in
                // executeBindings includes 0x80, so this one bit still forces every view to
                // update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writers hold, so a flag set from another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 is accepted; any other id returns false and changes nothing, which
        // tells the caller this binding does not own that variable.
        boolean variableSet = true;
        // 35 is the BR id of the bound view model
        if (35 == variableId) {
            // A value of another type for id 35 throws ClassCastException; null is accepted and
            // leads executeBindings to show null text, false visibility and placeholder 0.
            this.cardState = (app.ui.profile.notifications.result.di.MessageItemViewModel) variable;
            synchronized(this) {
                // Bit 6 is in every mask in executeBindings, so replacing the model re-reads all
                // six fields and moves each listener registration to the new model's observables.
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
        // localFieldId is the slot that was given to updateRegistration; each known slot sets one
        // dirty bit, and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCardStateHasImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCardStateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardStateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardStateAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardStatePlaceholderIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCardStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardStateHasImage(androidx.databinding.ObservableField<java.lang.Boolean> CardStateHasImage, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends from set, counts as a change. Example:
        // hasImage.set(true) arrives with local slot 0 and fieldId 0 and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStateMessage(androidx.databinding.ObservableField<java.lang.String> CardStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStateTime(androidx.databinding.ObservableField<java.lang.String> CardStateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStateAvatarUrl(androidx.databinding.ObservableField<java.lang.String> CardStateAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStatePlaceholderIcon(androidx.databinding.ObservableField<java.lang.Integer> CardStatePlaceholderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStateImage(androidx.databinding.ObservableField<java.lang.String> CardStateImage, int fieldId) {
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
        // Snapshot and clear happen under one lock, so a change that lands while this pass runs
        // stays in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: null strings, false visibility
        // and placeholder 0.
        java.lang.String cardStateMessageGet = null;
        java.lang.String cardStateImageGet = null;
        int cardStatePlaceholderIconGet = 0;
        boolean cardStateHasImageGet = false;
        app.ui.profile.notifications.result.di.MessageItemViewModel cardState = ItemCardBinding.this.cardState;
        java.lang.String cardStateTimeGet = null;
        java.lang.String cardStateAvatarUrlGet = null;

        // 0xff covers bits 0 to 7; when none is set, every read below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus the model and full-refresh bits. Example: a mask of 0x01 after
            // hasImage changes passes this test but fails 0xc2, 0xc4, 0xd8 and 0xe0, so only the
            // photo's visibility is recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> cardStateHasImage = null;
                        if (cardState != null) {
                            // read cardState.hasImage
                            cardStateHasImage = cardState.hasImage;
                        }
                        // Moves the listener for slot 0 to the current observable, or drops it
                        // when that is null, so later set calls reach onFieldChange with slot 0.
                        updateRegistration(0, cardStateHasImage);
                        // The unboxing helper turns a null Boolean, or a null field, into false.
                        cardStateHasImageGet = androidx.databinding.ViewDataBinding.safeUnbox(cardStateHasImage != null ? cardStateHasImage.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> cardStateMessage = null;
                        if (cardState != null) {
                            // read cardState.message
                            cardStateMessage = cardState.message;
                        }
                        updateRegistration(1, cardStateMessage);
                        if (cardStateMessage != null) {
                            cardStateMessageGet = cardStateMessage.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> cardStateTime = null;
                        if (cardState != null) {
                            // read cardState.time
                            cardStateTime = cardState.time;
                        }
                        updateRegistration(2, cardStateTime);
                        if (cardStateTime != null) {
                            cardStateTimeGet = cardStateTime.get();
                        }
            }
            // avatarUrl and placeholderIcon share one block because both feed the badge, so a
            // change to either bit 0x8 or 0x10 reloads the badge with both values.
            if ((dirtyFlags & 0xd8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> cardStateAvatarUrl = null;
                        androidx.databinding.ObservableField<java.lang.Integer> cardStatePlaceholderIcon = null;
                        if (cardState != null) {
                            // read cardState.avatarUrl
                            cardStateAvatarUrl = cardState.avatarUrl;
                            // read cardState.placeholderIcon
                            cardStatePlaceholderIcon = cardState.placeholderIcon;
                        }
                        updateRegistration(3, cardStateAvatarUrl);
                        updateRegistration(4, cardStatePlaceholderIcon);
                        if (cardStateAvatarUrl != null) {
                            cardStateAvatarUrlGet = cardStateAvatarUrl.get();
                        }
                        // A null Integer, or a null field, becomes placeholder 0.
                        cardStatePlaceholderIconGet = androidx.databinding.ViewDataBinding.safeUnbox(cardStatePlaceholderIcon != null ? cardStatePlaceholderIcon.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> cardStateImage = null;
                        if (cardState != null) {
                            // read cardState.image
                            cardStateImage = cardState.image;
                        }
                        updateRegistration(5, cardStateImage);
                        if (cardStateImage != null) {
                            cardStateImageGet = cardStateImage.get();
                        }
            }
        }
        // Each write uses the same mask as its read step, so a view is updated only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.photoView, cardStateHasImageGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The photo's image comes from field 5 while its visibility comes from hasImage; the
            // two updates are independent and can both run in one pass.
            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.photoView, cardStateImageGet, 50, null, null, 0);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The badge gets the avatar URL and the placeholder id together, with 0 as the
            // placeholder whenever the model or its field is null.
            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.badgeView, cardStateAvatarUrlGet, 160, null, null, cardStatePlaceholderIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardStateMessageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows the time text; the title above shows the message, and each is null when the
            // model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, cardStateTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardState.hasImage
        flag 1 (0x2L): cardState.message
        flag 2 (0x4L): cardState.time
        flag 3 (0x8L): cardState.avatarUrl
        flag 4 (0x10L): cardState.placeholderIcon
        flag 5 (0x20L): cardState.image
        flag 6 (0x40L): cardState
        flag 7 (0x80L): null
    flag mapping end*/
}
