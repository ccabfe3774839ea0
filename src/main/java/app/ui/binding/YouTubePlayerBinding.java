/*
 * Binds a CarPhotoViewModel to a video cell that shows a thumbnail and play button until the video
 * is made visible, then shows the YouTubePlayerView instead. The model's fallbackUrl and visible
 * observables are registered in slots 0 and 1 and set bits 0x1 and 0x2 when they change; a new
 * model sets 0x4 and invalidateAll sets 0x8. Tapping the thumbnail or the play button goes through
 * onPositionClick, which sets visible to true. That change flows back through onFieldChange to
 * swap the thumbnail for the player on the next rebind. executeBindings reapplies each group only
 * for the bits it depends on.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.cars.items.CarPhotoViewModel;
import app.common.listener.ClickBindingAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;
import app.util.PhoneFormatter;

public class YouTubePlayerBinding extends VideoPlayerBinding
        implements PositionClickListener.PositionClickHandler {

    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public YouTubePlayerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // No view is looked up by id; all four views, indexes 0 to 3, are found by binding tags,
        // which the constructor then clears.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, null, null));
    }

    private YouTubePlayerBinding(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings.
        super(DataBindingComponent, view, 2,
                (ImageView) objects[2], (ImageView) objects[1],
                (YouTubePlayerView) objects[3]);

        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.player.setTag(null);
        setRootTag(view);
        // Position 1 is bound to the play button and 2 to the thumbnail; onPositionClick treats
        // both the same way.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CarPhotoViewModel viewModel = YouTubePlayerBinding.this.mVideoItem;
        boolean thumbnailVisible = false;
        boolean viewModelVisibleGet = false;
        String viewModelFallbackUrlGet = null;

        ObservableBoolean viewModelVisible = null;

        ObservableField<String> viewModelFallbackUrl = null;

        if ((dirtyFlags & 15L) != 0) {

            if (viewModel != null) {
                // read viewModel.fallbackUrl
                viewModelFallbackUrl = viewModel.fallbackUrl;
                // read viewModel.visible
                viewModelVisible = viewModel.visible;
            }
            // Re-registering each pass moves the listeners to the current model's fields, and
            // unregisters both when the model is null.
            updateRegistration(0, viewModelFallbackUrl);
            updateRegistration(1, viewModelVisible);

            if (viewModelFallbackUrl != null) {
                // read viewModel.fallbackUrl.get()
                viewModelFallbackUrlGet = viewModelFallbackUrl.get();
            }

            if (viewModelVisible != null) {
                // read viewModel.visible.get()
                viewModelVisibleGet = viewModelVisible.get();
            }
            // thumbnailVisible is used only inside the 14 mask below, so leaving it false for a
            // lone 0x1 change has no effect.
            if ((dirtyFlags & 14L) != 0) {
                // read !viewModel.visible.get()
                thumbnailVisible = !viewModelVisibleGet;
            }
        }

        // 14 is 0x2|0x4|0x8. For example, with visible true the thumbnail is hidden, the play
        // button made invisible and the player shown; with visible false or a null model the
        // reverse happens.
        if ((dirtyFlags & 14L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.thumbnail, thumbnailVisible);

            BindingAdaptersKt.setInvisibleIf(this.playButton, viewModelVisibleGet);

            BindingAdaptersKt.setVisibleIf(this.player, viewModelVisibleGet);
        }
        // Only bit 0x8 attaches clicks, since the listeners are final fields and need binding
        // once.
        if ((dirtyFlags & 8L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(
                    this.thumbnail, this.secondClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(
                    this.playButton, this.firstClickListener);
        }
        // 13 is 0x1|0x4|0x8, so a visibility toggle alone does not reload the thumbnail.
        if ((dirtyFlags & 13L) != 0) {
            // Load the video's YouTube thumbnail into the thumbnail view.
            ImageView imageView = this.thumbnail;
            // With a null or empty URL no request is made, and the thumbnail keeps whatever
            // image it already had.
            if (!TextUtils.isEmpty(viewModelFallbackUrlGet)) {
                // The image URL is built from the id that PhoneFormatter.extractVideoId pulls out
                // of fallbackUrl; Glide then loads it asynchronously into the thumbnail with the
                // options from thumbnailOptions.
                String thumbnailUrl = "https://img.youtube.com/vi/"
                        + PhoneFormatter.extractVideoId(viewModelFallbackUrlGet) + "/0.jpg";
                Context context = imageView.getContext();
                RequestOptions options = PhoneFormatter.thumbnailOptions(context);
                RequestBuilder<Drawable> request = Glide.with(context).load(thumbnailUrl);
                request.apply(options).into(imageView);
            }
        }
        if ((dirtyFlags & 15L) != 0) {
            // Runs for any bit and passes both the URL and the visible flag, so the player always
            // receives the latest pair.
            BindingAdaptersKt.bindVideoUrl(this.player, viewModelFallbackUrlGet,
                    viewModelVisibleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        if (35 == id) {
            this.mVideoItem = (CarPhotoViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFallbackUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFallbackUrl(ObservableField<String> viewModelFallbackUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The model is read at click time; with no model set, the tap does nothing.
        switch (position) {
            case 1: {
                CarPhotoViewModel viewModel = YouTubePlayerBinding.this.mVideoItem;
                if (viewModel != null) {
                    // Setting visible notifies slot 1, which sets 0x2 and schedules the rebind
                    // that shows the player.
                    viewModel.visible.set(true);
                }
                break;
            }
            case 2: {
                CarPhotoViewModel viewModel = YouTubePlayerBinding.this.mVideoItem;
                if (viewModel != null) {
                    viewModel.visible.set(true);
                }
                break;
            }
        }
    }
}
