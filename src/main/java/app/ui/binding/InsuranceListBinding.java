/*
 * Binds a RenewalListViewModel to the renewal list screen, where the only bound value is the
 * adapter handed to the RecyclerView. No observable field is registered, so the list is refreshed
 * only after setViewModel sets 0x1 or invalidateAll sets 0x2. executeBindings then passes the
 * model's adapter, or null without a model, to bindAdapterOrientation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.renewal.RenewalItem;
import app.insurance.renewal.RenewalListViewModel;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;

/**
 * The insurance renewal requests screen: the list of RenewalItem rows.
 * Dirty bits: 0x1 searchState, 0x2 full rebind.
 */
public class InsuranceListBinding extends ScreenContentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four static views are found by id into slots 1, 2, 4 and 5. Slot 0 is the root and slot 3 is
    // the list; these are the two whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insurance_list_divider, 1);
    sViewsWithIds.put(R.id.insurance_list_icon, 2);
    sViewsWithIds.put(R.id.insurance_list_title, 4);
    sViewsWithIds.put(R.id.insurance_list_subtitle, 5);
  }

  public long dirtyFlags = -1L;

  public InsuranceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private InsuranceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because executeBindings never calls updateRegistration.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, since 0x2 alone meets the only mask, 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setViewModel((RenewalListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RenewalListViewModel viewModel) {
    // The model is kept in searchState, which is the field executeBindings reads back.
    this.searchState = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is no slot whose bit could be set here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RenewalListViewModel viewModel = this.searchState;
    ItemAdapter<RenewalItem> adapter = null;
    // 0x3 covers both bits, so both a new model and a full rebind fetch the adapter. The
    // orientation and the last argument are always passed as null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.bindAdapterOrientation(this.resultList, adapter, null, null);
    }
  }
}
