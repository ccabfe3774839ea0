/*
 * Abstract data-binding holder for a branches screen that holds a MapView, a RecyclerView and a
 * TabLayout, bound to a BranchesViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

import app.branches.BranchesViewModel;

public abstract class MapTabsBinding extends ViewDataBinding {

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public BranchesViewModel mapState;

  /**
   * Arguments are stored under the names they arrive with; MapTabsImplBinding supplies them from
   * its mapped view array.
   */
  public MapTabsBinding(Object component, View root, int fieldCount, MapView mapView,
      RecyclerView tabList, TabLayout tabLayout) {
    super(component, root, fieldCount);
    this.mapView = mapView;
    this.tabList = tabList;
    this.tabLayout = tabLayout;
  }
}
