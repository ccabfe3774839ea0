package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.car.card.CompareRow;

/**
 * Views of one compare table row: the root is itself the horizontal list of cells, so the
 * rows scroll together (ItemAdapter syncs rows whose root is a RecyclerView).
 */
public abstract class CarsCompareDetailsItemBindingBase extends ViewDataBinding {
  @Bindable
  public CompareRow viewModel;

  protected CarsCompareDetailsItemBindingBase(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable CompareRow viewModel);
}
