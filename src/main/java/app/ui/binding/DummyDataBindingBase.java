package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.CarItemViewModel;

/**
 * The empty row a car list shows for an item of no known list mode.
 */
public abstract class DummyDataBindingBase extends ViewDataBinding {
  @Bindable
  public CarItemViewModel viewModel;

  protected DummyDataBindingBase(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable CarItemViewModel viewModel);
}
