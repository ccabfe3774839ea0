/*
 * Binds a BudgetItemViewModel to a budget row: the title text, the visibility of the brands list,
 * the list's adapter and the expand icon's click listener. setViewModel and the observable
 * callbacks set dirty bits under the lock and schedule a rebind. executeBindings then takes the
 * bits, rereads and re-registers the title and expanded fields, and updates only the views whose
 * masks match.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.budgets.toggle.BudgetItemViewModel;
import app.budgets.toggle.ToggleClickListener;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

/**
 * A budget row: its price range, a button to pick it and an expand icon that shows or hides
 * the budget's brands (BudgetItemViewModel.loading is the expanded flag ToggleClickListener
 * flips).
 * Dirty bits: 0x1 title, 0x2 expanded, 0x4 viewModel, 0x8 full rebind.
 */
public class BudgetListItemBinding extends BudgetListItemBindingBase {

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public BudgetListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private BudgetListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the title and 1 for the expanded flag.
    super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    // Only variable id 35 is accepted; any other returns false.
    if (35 == variableId) {
      setViewModel((BudgetItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BudgetItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is part of every view mask below, so a new model refreshes the whole row.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observed field marks its own bit on a whole-value change.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Slot 0 gives 0x1 and slot 1 gives 0x2. Toggling the expanded flag sets 0x2, which only
        // the visibility mask 0xe picks up.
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
      // Snapshot and clear under the lock, so changes that arrive mid-bind stay pending for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BudgetItemViewModel viewModel = this.viewModel;
    ObservableField<String> titleField = null;
    String title = null;
    ObservableField<Boolean> expandedField = null;
    boolean expanded = false;
    ItemAdapter<?> brandsAdapter = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        titleField = viewModel.title;
      }
      // Registering on every pass moves the listener when the model or its field object changes;
      // null unregisters it.
      updateRegistration(0, titleField);
      if (titleField != null) {
        title = titleField.get();
      }
      if (viewModel != null) {
        expandedField = viewModel.loading;
      }
      updateRegistration(1, expandedField);
      if (expandedField != null) {
        // safeUnbox turns a null Boolean into false, so the list stays hidden while the flag is
        // unset.
        expanded = safeUnbox(expandedField.get());
      }
      if (viewModel != null) {
        brandsAdapter = viewModel.brandsAdapter;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.rangeText, title);
    }
    // A null model also binds false here, hiding the list.
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdaptersKt.setVisibleIf(this.brandsList, expanded);
    }
    // The adapter and click listener depend only on the model object, so only a new model or a
    // full rebind (0xc) resets them.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdaptersKt.bindHorizontalAdapter(this.brandsList, brandsAdapter, null, -1);
      // A fresh listener wraps the current model; with no model the icon's listener is cleared.
      this.expandIcon.setOnClickListener(viewModel != null ? new ToggleClickListener(viewModel) : null);
    }
  }
}
