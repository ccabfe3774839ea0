/*
 * Exposes a divider, a RecyclerView and an empty-state text of one list layout, with a bindable
 * CarListViewModel slot named mItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.adapter.di.CarListViewModel;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  public CarListViewModel mItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * ViewDataBinding receives the component, root and local field count first; the divider, list
   * and empty text are then stored as final fields.
   */
  public RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline, RecyclerView recyclerView, Guideline guideline2,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
