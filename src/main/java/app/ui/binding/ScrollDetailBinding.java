/*
 * Binds a scrolling detail screen to its menu view model: a caption from the user name, a
 * thumbnail from an avatar URL and placeholder, a list adapter, and the visibility of a divider
 * and a view group from the logged-in flag. Bits 0 to 3 of mDirtyFlags track the four observed
 * fields, bit 4 a new model and bit 5 a full refresh from invalidateAll. executeBindings snapshots
 * and clears the mask, re-reads and re-registers only the dirty fields, then updates the views
 * whose masks match. The adapter is not observed, so it is re-applied only when the model is
 * replaced or everything is invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;

public class ScrollDetailBinding extends ThumbItemBinding  {

    /**
     * The two guidelines have ids but no expressions and take slots 7 and 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.end, 7);
        sViewsWithIds.put(R.id.start, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The group in slot 2 shares the logged-in visibility with the divider.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;

    public ScrollDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, cast to view types in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ScrollDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: userName on slot 0, isLoggedIn 1, avatarPlaceholder 2 and
        // avatarUrl 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.captionView.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.listView.setTag(null);
        this.thumbView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough, since masks 0x30, 0x31, 0x32 and 0x3c all contain 0x20.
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
        // Any variable id other than 35 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 35 is the BR id of the bound view model
        if (35 == variableId) {
            this.thumbState = (advertise.MenuViewModel) variable;
            synchronized(this) {
                // Bit 4 is in every mask too, so a new model re-reads all four fields and the
                // adapter and moves listeners to the new observables.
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
        // Each slot sets its own dirty bit; an unknown slot returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeThumbStateIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThumbStateAvatarPlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeThumbStateAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbStateUserName(androidx.databinding.ObservableField<java.lang.String> ThumbStateUserName, int fieldId) {
        // Only fieldId 0, which set sends, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbStateIsLoggedIn(androidx.databinding.ObservableBoolean ThumbStateIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbStateAvatarPlaceholder(androidx.databinding.ObservableField<java.lang.Integer> ThumbStateAvatarPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbStateAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ThumbStateAvatarUrl, int fieldId) {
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
        // Snapshot and clear under one lock, so a change arriving during the pass stays queued for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.adapter.ItemAdapter thumbStateAdapter = null;
        java.lang.String thumbStateUserNameGet = null;
        boolean thumbStateIsLoggedInGet = false;
        int thumbStateAvatarPlaceholderGet = 0;
        advertise.MenuViewModel thumbState = ScrollDetailBinding.this.thumbState;
        java.lang.String thumbStateAvatarUrlGet = null;

        // 0x3f covers bits 0 to 5; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x30 means only a new model or full refresh re-reads the unobserved adapter.
            if ((dirtyFlags & 0x30L) != 0) {
                if (thumbState != null) {
                    // read thumbState.adapter
                    thumbStateAdapter = thumbState.adapter;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> thumbStateUserName = null;
                if (thumbState != null) {
                    // read thumbState.userName
                    thumbStateUserName = thumbState.userName;
                }
                updateRegistration(0, thumbStateUserName);
                if (thumbStateUserName != null) {
                    thumbStateUserNameGet = thumbStateUserName.get();
                }
            }
            // Example: isLoggedIn.set(false) leaves mask 0x2, which passes 0x32 only, so the
            // divider and group visibility are the sole views updated.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean thumbStateIsLoggedIn = null;
                if (thumbState != null) {
                    // read thumbState.isLoggedIn
                    thumbStateIsLoggedIn = thumbState.isLoggedIn;
                }
                updateRegistration(1, thumbStateIsLoggedIn);
                if (thumbStateIsLoggedIn != null) {
                    thumbStateIsLoggedInGet = thumbStateIsLoggedIn.get();
                }
            }
            // Placeholder (0x4) and URL (0x8) share a block because both feed the thumbnail, so a
            // change to either reloads it with both values.
            if ((dirtyFlags & 0x3cL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> thumbStateAvatarPlaceholder = null;
                androidx.databinding.ObservableField<java.lang.String> thumbStateAvatarUrl = null;
                if (thumbState != null) {
                    // read thumbState.avatarPlaceholder
                    thumbStateAvatarPlaceholder = thumbState.avatarPlaceholder;
                    // read thumbState.avatarUrl
                    thumbStateAvatarUrl = thumbState.avatarUrl;
                }
                updateRegistration(2, thumbStateAvatarPlaceholder);
                updateRegistration(3, thumbStateAvatarUrl);
                // A null field yields a null Integer, which the unboxing helper below turns into
                // placeholder 0.
                java.lang.Integer thumbStateAvatarPlaceholderValue = thumbStateAvatarPlaceholder != null ? thumbStateAvatarPlaceholder.get() : null;
                thumbStateAvatarUrlGet = thumbStateAvatarUrl != null ? thumbStateAvatarUrl.get() : null;
                thumbStateAvatarPlaceholderGet = androidx.databinding.ViewDataBinding.safeUnbox(thumbStateAvatarPlaceholderValue);
            }
        }
        // One boolean drives both views, so the divider and group always change visibility
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.dividerView, thumbStateIsLoggedInGet);
            app.ui.binding2.BindingAdaptersKt.setVisibleIf(this.mboundView2, thumbStateIsLoggedInGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter is null when no model is bound; the other two arguments are always null
            // here.
            app.ui.binding2.BindingAdaptersKt.bindAdapterOrientation(this.listView, thumbStateAdapter, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, thumbStateUserNameGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The thumbnail gets the URL and the placeholder, with a null URL and placeholder 0
            // when the model or fields are null.
            app.ui.binding2.BindingAdaptersKt.bindImageSources(this.thumbView, thumbStateAvatarUrlGet, 140, null, null, thumbStateAvatarPlaceholderGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbState.userName
        flag 1 (0x2L): thumbState.isLoggedIn
        flag 2 (0x4L): thumbState.avatarPlaceholder
        flag 3 (0x8L): thumbState.avatarUrl
        flag 4 (0x10L): thumbState
        flag 5 (0x20L): null
    flag mapping end*/
}
