package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.runnable.AppRunnable;

/**
 * A layout that AddCarActivityHost.addFragment shows in a bottom sheet, bound to the sheet's
 * AppRunnable.
 */
public abstract class ActivityBinding extends ViewDataBinding {
  @Bindable
  public AppRunnable viewModel;

  protected ActivityBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppRunnable viewModel);
}
