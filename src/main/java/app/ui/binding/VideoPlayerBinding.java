/*
 * Groups a thumbnail image, a play button and a YouTubePlayerView from one video layout with a
 * bindable CarPhotoViewModel slot named mVideoItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.cars.items.CarPhotoViewModel;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final YouTubePlayerView player;

  @Bindable
  public CarPhotoViewModel mVideoItem;

  /**
   * ViewDataBinding must be constructed first; the thumbnail, play button and player view are then
   * kept as final, non-null fields.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playButton, YouTubePlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.player = player;
  }
}
