/*
 * Exposes the cancel and save buttons and the item list of a dialog layout as non-null final
 * fields. It also keeps a bindable reference to the FiltersFragment that the layout binds against.
 * The constructor hands the component, root view and local field count to ViewDataBinding before
 * it stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter2.FiltersFragment;

public abstract class DetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  public FiltersFragment state;

  public DetailDialogBinding(Object component, View view, int localFieldCount,
      Button cancelButton, Button saveButton, RecyclerView itemList) {
    super(component, view, localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.itemList = itemList;
  }
}
