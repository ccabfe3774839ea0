/*
 * Binds a CarPhotoViewModel's fallbackUrl to a media player shown inside a card. Each rebind
 * releases the player currently on the view and, when the URL is non-empty, builds, prepares and
 * starts a new one for it. The URL field is watched as local field 0, so a new item, a changed URL
 * or a full pass all rebuild the player. Setters and callbacks only set bits in mDirtyFlags, and
 * the player work happens in executeBindings.
 */
package app.ui.binding;

import androidx.databinding.library.baseAdapters.BR;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.ui.PlayerView;


import app.cars.items.CarPhotoViewModel;

public class PlayerCardBinding extends PlayerViewBinding {
  @NonNull
  public final CardView cardView;

  public PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the card at 0, which is the root, and the player view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (PlayerView) bindings[1]
      );
    this.playerView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full pass, 0x2 item replaced and 0x1 URL changed. All three are in mask 0x7,
        // so each rebuilds the player.
        mDirtyFlags = 0x4L;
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
    // Only variable id 35 is accepted; any other id returns false.
    if (35 == variableId) {
        this.mItem = (CarPhotoViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeItemFallbackUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemFallbackUrl(ObservableField<String> ItemFallbackUrl, int fieldId) {
    // Only a whole-value change (BR._all, sent by ObservableField.set) marks the URL as changed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarPhotoViewModel item = mItem;
    String itemFallbackUrlGet = null;
    ObservableField<String> itemFallbackUrl = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (item != null) {
            // read item.fallbackUrl
            itemFallbackUrl = item.fallbackUrl;
        }
        // The listener follows the current fallbackUrl field; with a null item the URL stays null
        // and no new player is built.
        updateRegistration(0, itemFallbackUrl);


        if (itemFallbackUrl != null) {
            // read item.fallbackUrl.get()
            itemFallbackUrlGet = itemFallbackUrl.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      FrameLayout playerView = this.playerView;
      com.google.android.exoplayer2.Player oldPlayer = ((PlayerView) playerView).getPlayer();
      // The old player is detached before release so the view never holds a released player.
      // Without the release, each rebind would keep the previous player's resources. For example,
      // clearing fallbackUrl stops playback and leaves the view empty on the next pass.
      if (oldPlayer != null) {
        ((PlayerView) playerView).setPlayer(null);
        oldPlayer.release();
      }
      // builds a player for the url, prepares it and starts playback
      if (!TextUtils.isEmpty(itemFallbackUrlGet)) {
        Context context = playerView.getContext();
        // The player runs on the calling thread's looper, or on the main looper when that thread
        // has none, and shares one bandwidth meter with every other player of the process.
        com.google.android.exoplayer2.SimpleExoPlayer player =
            new com.google.android.exoplayer2.SimpleExoPlayer.Builder(context).build();
        // For example, with versionName 1.2 on Android 11 this gives "SampleApp/1.2 (Linux;Android
        // 11) ExoPlayerLib/2.14.2".
        String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(context, "SampleApp");
        // DefaultDataSourceFactory sends the user agent on HTTP requests and also serves file,
        // asset and content URIs.
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory =
            new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, userAgent);
        // Uri.parse does not check the string, so a malformed URL fails only once the player tries
        // to load it.
        Uri uri = Uri.parse(itemFallbackUrlGet);
        // ProgressiveMediaSource plays a single media file, such as an MP4, rather than an
        // adaptive stream manifest.
        player.setMediaSource(new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri)));
        // prepare starts loading, and playWhenReady makes playback begin as soon as enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        ((PlayerView) playerView).setPlayer(player);
      }
    }
  }
  /**
   * Bits: 0x1 URL changed, 0x2 item replaced, 0x4 full pass. The all-ones start value is replaced
   * by invalidateAll in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
