/*
 * Exposes the splash logo view and the StartupViewModel. setViewModel is abstract so that the
 * concrete binding can flag the change and request a rebind as well as store the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation.StartupViewModel;

/**
 * Views of the splash screen: the logo.
 */
public abstract class SplashLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  /**
   * Set through setViewModel, not by assigning the field directly.
   */
  @Bindable
  public StartupViewModel viewModel;

  protected SplashLayoutBindingBase(Object component, View root, int localFieldCount,
      ImageView logoView) {
    super(component, root, localFieldCount);
    this.logoView = logoView;
  }

  public abstract void setViewModel(@Nullable StartupViewModel viewModel);
}
