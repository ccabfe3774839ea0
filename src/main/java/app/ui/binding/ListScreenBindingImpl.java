/*
 * Binds a list screen to a CarAdsViewModel by handing the model's adapter and orientation to a
 * paging adapter helper on the RecyclerView. Bit 1 of dirtyFlags marks a new view model and bit 2
 * marks invalidateAll; executeBindings rebinds when either bit is set. No observables are
 * registered, so later changes to the model's fields reach the list only after setVariable or
 * invalidateAll.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import advertise.list.CarAdItemViewModel;
import advertise.list.CarAdsViewModel;
import app.filter.Orientation;
import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class ListScreenBindingImpl extends ListScreenBinding3 {

  /**
   * Puts the action button in slot 2 of the three-slot array that mapBindings fills. The
   * constructor reads slots 0 and 1 as the root and the list.
   */
  public static final @Nullable SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 2);
  }

  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass that this binding watches no observable fields.
    super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final Orientation recyclerViewListState;
    final BrandsAdapter<CarAdItemViewModel> recyclerViewAdapter;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final CarAdsViewModel viewModel = this.viewModel;

    // With a null viewModel both values stay null but are still passed to bindPagingAdapter below.
    if((dirtyFlags & 3L) != 0L) {
      if (viewModel != null) {
        recyclerViewListState = viewModel.orientation;
        recyclerViewAdapter = viewModel.adapter;
      } else {
        recyclerViewListState = null;
        recyclerViewAdapter = null;
      }
    } else {
        recyclerViewListState = null;
        recyclerViewAdapter = null;
    }

    if ((dirtyFlags & 3L) != 0L) {
        BindingAdaptersKt.bindPagingAdapter(
            this.recyclerView, recyclerViewAdapter, recyclerViewListState, null);
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone satisfies mask 3 in executeBindings, so a full rebind redoes the adapter
      // binding.
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  /**
   * Accepts only id 35. It stores the view model, sets bit 1 and requests a rebind. Other ids
   * return false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    if(35 == variableId) {
        this.viewModel = (CarAdsViewModel)variable;
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
      variableSet = true;
    }

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
