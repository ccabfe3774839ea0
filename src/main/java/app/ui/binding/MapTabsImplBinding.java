/*
 * Turns a BranchesViewModel into view state for the map-and-tabs layout. setVariable stores the
 * model, onFieldChange records changes to its observed selectedIndex and tabTitles, and
 * executeBindings later pushes the results into the views. A bit mask of dirty flags, guarded by
 * this object's lock, coordinates all of it: each change marks only its bits, and a rebind updates
 * only the views that depend on them. The selected index chooses whether the map or the list is
 * visible, the tab titles drive the tabs, and the adapter and tab listener are read only when the
 * model itself changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.filter.PositionListener;
import app.branches.BranchItem2;
import app.branches.BranchesViewModel;

public class MapTabsImplBinding extends MapTabsBinding {

  /**
   * Bit meanings: 0x1 selectedIndex changed, 0x2 tabTitles changed, 0x4 mapState replaced, 0x8
   * full refresh; starting at -1 sets every bit, so the first bind runs all branches.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CoordinatorLayout mboundView0;

  public MapTabsImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views by index: 0 the root CoordinatorLayout, 1 the TabLayout, 2
    // the MapView and 3 the RecyclerView, which the private constructor casts in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // The views are mapped once and handed to the parent constructor.
  private MapTabsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 2 reserves observer slots 0 and 1, the ones updateRegistration uses for
    // selectedIndex and tabTitles.
    super(bindingComponent, root, 2, (MapView) bindings[2], (RecyclerView) bindings[3],
        (TabLayout) bindings[1]);
    this.mapView.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabList.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Schedules a first bind before any model is set. With mapState null the index stays 0, so the
    // map gets true, the list and the TabLayout get false, and bindTabs receives a null list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs 0x8, but that bit lies inside every mask executeBindings
      // tests (0xf, 0xd, 0xc, 0xe), so every view update still runs.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 35 is the variable id this binding accepts for mapState; any other id leaves the state
    // untouched and returns false.
    if (35 == variableId) {
      this.mapState = (BranchesViewModel) variable;
      synchronized (this) {
        // Bit 0x4 lies inside 0xc, 0xd, 0xe and 0xf, so a new model refreshes every view.
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration: 0 for selectedIndex, 1 for
    // tabTitles. Any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeMapState((ObservableInt) object, fieldId);
      case 1:
        return onChangeMapStateTabTitles((ObservableArrayList<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMapState(ObservableInt MapState, int fieldId) {
    // Only fieldId 0 sets the flag and returns true; other property ids are ignored and do not
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMapStateTabTitles(ObservableArrayList<String> MapStateTabTitles,
      int fieldId) {
    // Same rule as for selectedIndex, but bit 0x2 is only in masks 0xe and 0xf, so only tab
    // visibility and tab contents are rebound.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while this method
    // runs sets fresh bits and gets a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int java_lang_Integer_mapStateSelectedIndexGet = 0;
    boolean mapStateSelectedIndexGetInt00 = false;
    boolean booleanSizeGt0 = false;
    boolean attrChanged = false;
    ItemAdapter<BranchItem2> mapStateAdapter = null;
    PositionListener mapStateTabListener = null;
    BranchesViewModel mapState = this.mapState;
    ObservableInt mapStateSelectedIndex = null;
    ObservableArrayList<String> mapStateTabTitles1 = null;

    // 0xf covers all four bits, so the observables are read whenever anything at all changed.
    if ((dirtyFlags & 0xfL) != 0) {


      if (mapState != null) {
        // read mapState.selectedIndex
        mapStateSelectedIndex = mapState.selectedIndex;
        // read mapState.tabTitles
        mapStateTabTitles1 = mapState.tabTitles;
      }
      // Registering on every pass keeps this binding listening to the current model's observables
      // after mapState is replaced.
      updateRegistration(0, mapStateSelectedIndex);
      updateRegistration(1, mapStateTabTitles1);


      // A missing model or index leaves the index at 0, which selects the map.
      if (mapStateSelectedIndex != null) {
        // read mapState.selectedIndex.get()
        java_lang_Integer_mapStateSelectedIndexGet = mapStateSelectedIndex.get();
      }
      // 0xd means the index changed, the model changed or a full refresh is due. Index 0 gives
      // true for the map and false for the list, index 1 gives the reverse, and any other value,
      // such as 2, passes false to both.
      if ((dirtyFlags & 0xdL) != 0) {

        // read (mapState.selectedIndex.get()) == (0)
        mapStateSelectedIndexGetInt00 = (java_lang_Integer_mapStateSelectedIndexGet) == (0);
        // read (mapState.selectedIndex.get()) == (1)
        attrChanged = (java_lang_Integer_mapStateSelectedIndexGet) == (1);
      }
      // A null title list counts as size 0, so the TabLayout gets false; one title or more gives
      // true.
      if ((dirtyFlags & 0xeL) != 0) {

        // read mapState.tabTitles.size() > 0
        booleanSizeGt0 = (mapStateTabTitles1 != null ? mapStateTabTitles1.size() : 0) > 0;
      }
      // adapter and tabListener are plain fields with no registration, so they are re-read only
      // when the model is replaced (0x4) or on a full refresh (0x8).
      if ((dirtyFlags & 0xcL) != 0) {

        if (mapState != null) {
          // read mapState.adapter
          mapStateAdapter = mapState.adapter;
          // read mapState.tabListener
          mapStateTabListener = mapState.tabListener;
        }
      }
    }
    if ((0xdL & dirtyFlags) != 0) {

      BindingAdaptersKt.setVisibleIf(this.mapView, mapStateSelectedIndexGetInt00);
      BindingAdaptersKt.setVisibleIf(this.tabList, attrChanged);
    }
    // This uses the same 0xc condition that loaded the adapter and listener, so it never applies
    // locals that were skipped and left null.
    if ((0xcL & dirtyFlags) != 0) {

      BindingAdaptersKt.bindFixedSizeAdapter(this.tabList, mapStateAdapter, false);
      BindingAdaptersKt.bindTabListener(this.tabLayout, mapStateTabListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingAdaptersKt.setVisibleIf(this.tabLayout, booleanSizeGt0);
    }
    // Runs on any change, because the tabs need both the titles and the index; with no model it
    // receives a null list and index 0.
    if ((dirtyFlags & 0xfL) != 0) {

      BindingAdaptersKt.bindTabs(this.tabLayout, mapStateTabTitles1,
          java_lang_Integer_mapStateSelectedIndexGet);
    }
  }
}
