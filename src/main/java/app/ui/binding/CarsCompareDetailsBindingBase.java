/*
 * Declares the compare screen's single RecyclerView of rows and its bindable CompareFragment,
 * leaving setViewModel to the generated subclass so callers can set the model through this base
 * type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.car.card.CompareFragment;

/**
 * Views of the compare result screen: the table of CompareRow rows.
 */
public abstract class CarsCompareDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView rowsList;

  @Bindable
  public CompareFragment viewModel;

  protected CarsCompareDetailsBindingBase(Object component, View root, int localFieldCount,
      RecyclerView rowsList) {
    super(component, root, localFieldCount);
    // rowsList is fixed at construction and never replaced.
    this.rowsList = rowsList;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable CompareFragment viewModel);
}
