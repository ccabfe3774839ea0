/*
 * Holds typed references to the avatar and badge image views of one bound layout, plus a bindable
 * slot for an ImagePickerViewModel; the rebinding machinery itself comes from ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.carpicker.ImagePickerViewModel;

public abstract class AvatarBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * Null until a model is assigned.
   */
  @Bindable
  public ImagePickerViewModel mItemModel;

  @NonNull
  public final ImageView badge;

  public AvatarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
  }
}
