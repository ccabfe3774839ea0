/*
 * Holds the views of a search toolbar layout and a bindable FilterViewModel in public final
 * fields. Subclasses pass in views they have already located and supply the ViewDataBinding
 * methods such as executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.providers.FilterViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  /**
   * Nothing here sets mData or sends change notices, so storing the variable and requesting a
   * rebind falls to a subclass.
   */
  @Bindable
  public FilterViewModel mData;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of watched fields. The parameter
   * order differs from the field order (searchIcon and titleView come before searchBox), so
   * callers must follow this signature.
   */
  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView clearIcon, ImageView micIcon, ImageView moreIcon,
      ImageView searchIcon, TextView titleView, LinearLayout searchBox, AutoCompleteTextView searchInput,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.micIcon = micIcon;
    this.moreIcon = moreIcon;
    this.searchBox = searchBox;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
