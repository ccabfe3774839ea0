/*
 * Binding base for a layout holding one PlayerView, with the displayed CarPhotoViewModel kept in
 * the bindable mItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @Bindable
    public app.cars.items.CarPhotoViewModel mItem;

    /**
     * Stores the PlayerView the caller resolved; the remaining arguments go to ViewDataBinding.
     */
    public PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
