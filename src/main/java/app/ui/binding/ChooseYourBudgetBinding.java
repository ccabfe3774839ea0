/*
 * Binds a BudgetListViewModel to a refreshable budget list: the paging adapter and orientation go
 * to the RecyclerView, and the refresh listener and the observed refreshing flag go to the
 * SwipeRefreshLayout. Only refreshing is observed, as local field 0. A change to it sets bit 0x1,
 * which updates the refresh state without rebinding the adapter. The swipe hookup between list and
 * refresh layout runs only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.budget.select.BudgetListViewModel;
import app.filter.Orientation;
import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;
import com.telriria.R;

/**
 * The choose-your-budget screen: a header over a refreshable paged list of budgets.
 * Dirty bits: 0x1 refreshing, 0x2 viewModel, 0x4 full rebind.
 */
public class ChooseYourBudgetBinding extends ChooseYourBudgetBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The header is found by id at index 1, so it has no binding tag to clear and no expression
    // bound.
    sViewsWithIds.put(R.id.choose_budget_header, 1);
  }

  public long dirtyFlags = -1L;

  public ChooseYourBudgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, header 1, refresh layout 2 and list 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChooseYourBudgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the refreshing ObservableBoolean, matching the localFieldId < 1 check in
    // onFieldChange.
    super(bindingComponent, root, 1, (TextView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    // Starts with only the full-rebind bit 0x4, which is also the only bit that runs
    // bindRecyclerSwipe.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
    // Id 35 is the viewModel variable; any other id returns false.
    if (35 == variableId) {
      setViewModel((BudgetListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BudgetListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 rebinds the adapter and the refresh state and moves the refreshing registration to
      // the new model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // With one observed field this can only set bit 0x1 (1L << 0).
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags together means a refreshing change during the pass is
      // handled by the next pass.
      this.dirtyFlags = 0;
    }
    BudgetListViewModel viewModel = this.viewModel;
    BrandsAdapter<?> adapter = null;
    Orientation orientation = null;
    SwipeRefreshLayout.OnRefreshListener refreshListener = null;
    ObservableBoolean refreshingField = null;
    boolean refreshing = false;
    // All four values are read on any bit, including just 0x1; a null view model leaves them null
    // or false and unregisters the old refreshing field.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
      }
      if (viewModel != null) {
        orientation = viewModel.getOrientation();
      }
      if (viewModel != null) {
        refreshListener = viewModel.getRefreshListener();
      }
      if (viewModel != null) {
        // refreshing is read as a field of the view model, not through a getter, and registered so
        // its changes call onFieldChange with id 0.
        refreshingField = viewModel.refreshing;
      }
      updateRegistration(0, refreshingField);
      if (refreshingField != null) {
        refreshing = refreshingField.get();
      }
    }
    // 0x6 is view model plus full rebind, so a refreshing toggle (0x1) does not rebind the paging
    // adapter.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdaptersKt.bindPagingAdapter(this.budgetsList, adapter, orientation, null);
    }
    // Runs only on a full rebind, so the list and refresh layout are linked once after
    // invalidateAll and not on each model change.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdaptersKt.bindRecyclerSwipe(this.budgetsList, this.refreshLayout);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // 0x7 covers every bit, so the listener and refreshing state are re-applied on any change;
      // refreshing is false when the field is missing.
      BindingAdaptersKt.bindRefresh(this.refreshLayout, refreshListener, refreshing);
    }
  }
}
