/*
 * Holds the selector page's views: an edit text, a clear button and a search icon, an autocomplete
 * field, a title, a container and two RecyclerViews (grid and horizontal). It also holds the bound
 * SelectorViewModel. A subclass supplies the views and binds them against viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mycars.add.list.paging.SelectorViewModel;
import com.telriria.ui.base.edittext.EditText;

/**
 * Views of the my-car selector page (selector_fragment_layout), bound to a SelectorViewModel.
 */
public abstract class FormPanelBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final AutoCompleteTextView searchField;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  public SelectorViewModel viewModel;

  /**
   * Parameters map one-to-one onto the final fields in declaration order. gridList and
   * horizontalList are both RecyclerView, so swapping them compiles but attaches each list's
   * content to the other view.
   */
  protected FormPanelBindingBase(Object component, View root, int localFieldCount,
      EditText editText,
      ImageView clearButton,
      ImageView searchIcon,
      RecyclerView gridList,
      RecyclerView horizontalList,
      AutoCompleteTextView searchField,
      TextView titleView,
      LinearLayout containerLayout) {
    super(component, root, localFieldCount);
    this.editText = editText;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.gridList = gridList;
    this.horizontalList = horizontalList;
    this.searchField = searchField;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
  }
}
