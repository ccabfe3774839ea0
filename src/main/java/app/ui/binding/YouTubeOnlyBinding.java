/*
 * Binds a layout that holds just a YouTubePlayerView, exposing the player as a final field
 * alongside a bindable CarPhotoViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.cars.items.CarPhotoViewModel;

public abstract class YouTubeOnlyBinding extends ViewDataBinding {
  /**
   * Null until a model is assigned.
   */
  @Bindable
  public CarPhotoViewModel mPlayerModel;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  public YouTubeOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayer = youtubePlayer;
  }
}
