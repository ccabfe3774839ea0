/*
 * Binds the bottom-sheet layout to an AppRunnable. setViewModel or invalidateAll marks a dirty bit
 * and requests a rebind, and executeBindings then sets the title text and the list adapter from
 * the view model when one is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.runnable.AppRunnable;

/**
 * A bottom sheet shown by AddCarActivityHost.addFragment: a title over a list of
 * bottom_sheet_list_item_layout rows. The sheet's AppRunnable has no title or list members yet,
 * so the views keep what the layout gives them.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class BottomSheetLayoutBinding extends ActivityBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView choicesList;

  /**
   * Starts with every bit set, so the first executeBindings binds everything.
   */
  public long dirtyFlags = -1L;

  public BottomSheetLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing here is observed; onFieldChange therefore always returns
    // false.
    super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[1];
    this.choicesList = (RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; dropping the viewModel bit loses nothing, because the 0x3 mask in
      // executeBindings takes the full bit alone.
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
    // 35 is the id this binding uses for viewModel, and setViewModel passes the same id to
    // notifyPropertyChanged.
    if (35 == variableId) {
      setViewModel((AppRunnable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppRunnable viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AppRunnable viewModel = this.viewModel;
    // 0x3 covers both the viewModel and full-rebind bits; with no view model the views keep their
    // current content.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      titleView.setText(viewModel.getTitle());
      // A layout manager is added only when the list has none, so one set in the layout is kept;
      // RecyclerView lays out no rows without one.
      if (choicesList.getLayoutManager() == null) {
        choicesList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getRoot().getContext()));
      }
      choicesList.setAdapter(viewModel.getAdapter());
    }
  }
}
