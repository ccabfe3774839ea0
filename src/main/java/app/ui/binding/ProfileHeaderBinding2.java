/*
 * Gives typed access to a profile header's background view, avatar and cover images, and name and
 * subtitle texts, with a bindable TopDealViewModel slot for the model bound to the header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.TopDealViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public TopDealViewModel mProfileModel;

  @NonNull
  public final TextView subtitleText;

  /**
   * All five views arrive already resolved from the root; each is stored in its matching final
   * field after ViewDataBinding is set up with the component, root and local field count.
   */
  public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBackground, ImageView avatarImage, ImageView coverImage, TextView nameText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
