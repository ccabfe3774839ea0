/*
 * Feeds a player view with a URL and a visibility flag from a car photo view model. Both values
 * are observables, held in slots 0 and 1. A change to either, a new model, or invalidateAll sets
 * bits in mDirtyFlags. executeBindings takes and clears the bits and, if any is set, reads both
 * values and passes them together to one adapter call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding2 extends YouTubeOnlyBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoPlayerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: root at 0, player view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VideoPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used, for fallbackUrl and visible.
        super(bindingComponent, root, 2
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.youtubePlayer.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerModelFallbackUrlGet = null;
        boolean playerModelVisibleGet = false;
        app.cars.items.CarPhotoViewModel playerModel = mPlayerModel;
        androidx.databinding.ObservableBoolean playerModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> playerModelFallbackUrl = null;

        // Bits: 0x1 fallbackUrl, 0x2 visible, 0x4 new model, 0x8 invalidate all. Any one of them
        // rereads both values, so a change to visible alone still passes the current URL again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (playerModel != null) {
                    // read playerModel.fallbackUrl
                    playerModelFallbackUrl = playerModel.fallbackUrl;
                    // read playerModel.visible
                    playerModelVisible = playerModel.visible;
                }
                // With a null model both registrations get null, dropping listeners tied to an
                // earlier model's fields.
                updateRegistration(0, playerModelFallbackUrl);
                updateRegistration(1, playerModelVisible);


                if (playerModelFallbackUrl != null) {
                    // read playerModel.fallbackUrl.get()
                    playerModelFallbackUrlGet = playerModelFallbackUrl.get();
                }
                if (playerModelVisible != null) {
                    // read playerModel.visible.get()
                    playerModelVisibleGet = playerModelVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // A null model or null fields give a null URL and false.
            app.ui.binding2.BindingAdaptersKt.bindVideoUrl(this.youtubePlayer, playerModelFallbackUrlGet, playerModelVisibleGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside the 0xf mask, so the next pass calls bindVideoUrl.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the bound view model variable
        if (35 == variableId) {
            // A value that is not a CarPhotoViewModel fails the cast with ClassCastException;
            // other ids return false.
            this.mPlayerModel = (app.cars.items.CarPhotoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Slot numbers match the updateRegistration calls: 0 for fallbackUrl, 1 for visible; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModelFallbackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayerModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModelFallbackUrl(androidx.databinding.ObservableField<java.lang.String> PlayerModelFallbackUrl, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModelVisible(androidx.databinding.ObservableBoolean PlayerModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
