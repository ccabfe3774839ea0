/*
 * Exposes a profile row's title and value views and the ProfileInfoItem they show. The concrete
 * binding implements setViewModel so that storing the item also flags it dirty and requests a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileInfoItem;

/**
 * Views of a title/value row on the profile information screen.
 */
public abstract class ProfileInfoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Writing this field directly skips the dirty flag; set it through setViewModel.
   */
  @Bindable
  public ProfileInfoItem viewModel;

  protected ProfileInfoItemBindingBase(Object component, View root, int localFieldCount,
      TextView titleView,
      TextView valueView) {
    super(component, root, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(@Nullable ProfileInfoItem viewModel);
}
