/*
 * Keeps the action button and the RecyclerView of a car-ads list layout as non-null fields, with a
 * bindable CarAdsViewModel that the layout reads for its list. ViewDataBinding is initialised
 * first, then both views are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import advertise.list.CarAdsViewModel;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @Bindable
  public CarAdsViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  public ListScreenBinding3(Object component, View view, int localFieldCount,
      Button actionButton, RecyclerView recyclerView) {
    super(component, view, localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}
