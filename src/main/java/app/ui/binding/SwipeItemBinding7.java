/*
 * Binds a swipeable list row to a CarItem. Four ObservableFields drive a favorite icon, an image
 * URL, a share icon's visibility and a name text, and the item's swipe listener is added to the
 * SwipeLayout. Bits 0x1 to 0x8 track the fields, 0x10 the item and 0x20 a full refresh;
 * setVariable and the change handlers set bits, and executeBindings consumes them. The swipe
 * listener is not observable, so it is refreshed only by a new item or a full refresh, and
 * mBoundSwipeListener remembers what was added so it can be taken off again.
 */
package app.ui.binding;

import com.telriria.R;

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

import com.telriria.ui.base.swip.SwipeLayout;

import kotlin.jvm.internal.Intrinsics;

public class SwipeItemBinding7 extends SwipeItemBinding6{

    /**
     * The container and the delete icon have no binding expressions and take slots 5 and 6 of the
     * mapBindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.free_image, 5);
        sViewsWithIds.put(R.id.detelIcon, 6);
    }

    public SwipeItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the SwipeLayout root at 0, the bound views at 1 to 4, and the two entries from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SwipeItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (SwipeLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                );
        this.imageLeft.setTag(null);
        this.imageMiddle.setTag(null);
        this.imageRight.setTag(null);
        this.swipeLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in every mask, including the listener mask 0x30, so a full refresh rereads all
     * fields and reattaches the swipe listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 35 is taken and cast to CarItem; other ids return false. Bit 0x10 makes every
        // view and the swipe listener rebind from the new item.
        if (35 == variableId) {
            this.swipeState = (app.car.list.CarItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // Slots: 0 favorite, 1 canShare, 2 carName, 3 imageUrl. The swipe listener has no slot, so
        // reassigning it on the same item does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeStateFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSwipeStateCanShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSwipeStateCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSwipeStateImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its bit only for fieldId 0, the id an ObservableField reports on set, and
     * returns true so a rebind follows.
     */
    private boolean onChangeSwipeStateFavorite(ObservableField<Boolean> SwipeStateFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeStateCanShare(ObservableField<Boolean> SwipeStateCanShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeStateCarName(ObservableField<String> SwipeStateCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeStateImageUrl(ObservableField<String> SwipeStateImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telriria.ui.base.swip.SwipeLayout.SwipeListener swipeStateItemDeleteSwipeListener = null;
        // With a null item every field stays null: the favorite icon falls back to the outline
        // drawable, the share icon gets false, the text and image get null, and no listener is
        // added.
        app.car.list.CarItem swipeState = SwipeItemBinding7.this.swipeState;
        android.graphics.drawable.Drawable swipeStateFavoriteDrawable = null;
        java.lang.String swipeStateCarNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> swipeStateFavorite = null;
        androidx.databinding.ObservableField<java.lang.Boolean> swipeStateCanShare = null;
        androidx.databinding.ObservableField<java.lang.String> swipeStateCarName = null;
        java.lang.Boolean swipeStateFavoriteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwipeStateFavoriteGet = false;
        androidx.databinding.ObservableField<java.lang.String> swipeStateImageUrl = null;
        java.lang.String swipeStateImageUrlGet = null;
        boolean swipeStateCanShareJavaLangObjectNull = false;
        java.lang.Boolean swipeStateCanShareGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // A null favorite field or value unboxes to false and selects ic_favorite_outline;
            // only true selects ic_favorite_selected. Example: setting favorite to true gives
            // flags 0x1, only this mask matches, and imageLeft alone is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (swipeState != null) {
                        // read SwipeState.favorite
                        swipeStateFavorite = swipeState.favorite;
                    }
                    updateRegistration(0, swipeStateFavorite);


                    if (swipeStateFavorite != null) {
                        // read SwipeState.favorite.get()
                        swipeStateFavoriteGet = swipeStateFavorite.get();
                    }


                    // read safeUnbox(SwipeState.favorite.get())
                    androidxDatabindingViewDataBindingSafeUnboxSwipeStateFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(swipeStateFavoriteGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSwipeStateFavoriteGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read getDrawable(imageLeft.getContext(), (SwipeState.favorite.get()) ? (R.drawable.ic_favorite_selected) : (R.drawable.ic_favorite_outline))
                    swipeStateFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLeft.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxSwipeStateFavoriteGet) ? (R.drawable.ic_favorite_selected) : (R.drawable.ic_favorite_outline)));
            }
            // For a non-null item whose listener has not been assigned yet, this block throws
            // UninitializedPropertyAccessException. The listener must therefore be set on the item
            // before it is bound.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (swipeState != null) {
                        // read SwipeState.itemDeleteSwipeListener
                        swipeStateItemDeleteSwipeListener = swipeState.swipeListener;

                        if (swipeStateItemDeleteSwipeListener == null) {
                            // lateinit listener has not been set yet
                            Intrinsics.throwUninitializedPropertyAccessException("itemDeleteSwipeListener");
                            throw null;
                        }
                    }
            }
            // canShare is unboxed, with null read as false, before it reaches setVisibleIf for the
            // share icon.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (swipeState != null) {
                        // read SwipeState.canShare
                        swipeStateCanShare = swipeState.canShare;
                    }
                    updateRegistration(1, swipeStateCanShare);


                    if (swipeStateCanShare != null) {
                        // read SwipeState.canShare.get()
                        swipeStateCanShareGet = swipeStateCanShare.get();
                    }


                    // read safeUnbox(SwipeState.canShare.get())
                    swipeStateCanShareJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(swipeStateCanShareGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (swipeState != null) {
                        // read SwipeState.carName
                        swipeStateCarName = swipeState.carName;
                    }
                    updateRegistration(2, swipeStateCarName);


                    if (swipeStateCarName != null) {
                        // read SwipeState.carName.get()
                        swipeStateCarNameGet = swipeStateCarName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (swipeState != null) {
                        // read SwipeState.imageUrl
                        swipeStateImageUrl = swipeState.imageUrl;
                    }
                    updateRegistration(3, swipeStateImageUrl);


                    if (swipeStateImageUrl != null) {
                        // read SwipeState.imageUrl.get()
                        swipeStateImageUrlGet = swipeStateImageUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.imageLeft.setImageDrawable(swipeStateFavoriteDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.imageMiddle, swipeStateImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.imageRight, swipeStateCanShareJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: binding item A adds A's listener; binding item B removes A's and adds B's;
            // binding null removes B's, leaves none, and sets mBoundSwipeListener to null.
            SwipeLayout swipeLayout = this.swipeLayout;
            // Runs only on a full rebind or when the item is replaced, never on field changes.
            // The previously bound listener is removed first. With a null item, nothing is added.
            if (mBoundSwipeListener != null) {
                swipeLayout.swipeListeners.remove(mBoundSwipeListener);
            }
            mBoundSwipeListener = swipeStateItemDeleteSwipeListener;
            if (swipeStateItemDeleteSwipeListener != null) {
                swipeLayout.swipeListeners.add(swipeStateItemDeleteSwipeListener);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // carName goes to actionText whenever its bit, the item bit or the refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, swipeStateCarNameGet);
        }
    }
    // listener currently added to swipeLayout by this binding
    @Nullable
    private com.telriria.ui.base.swip.SwipeLayout.SwipeListener mBoundSwipeListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SwipeState.favorite
        flag 1 (0x2L): SwipeState.canShare
        flag 2 (0x4L): SwipeState.carName
        flag 3 (0x8L): SwipeState.imageUrl
        flag 4 (0x10L): SwipeState
        flag 5 (0x20L): null
        flag 6 (0x40L): SwipeState.favorite.get() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline
        flag 7 (0x80L): SwipeState.favorite.get() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline
    flag mapping end*/
}
