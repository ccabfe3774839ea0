/*
 * Exposes the views of a search bar layout: the text field, the clear and search icons, the
 * loading dots and a suggestion list. It also holds a bindable ConversationViewModel named query.
 * The constructor passes the component, root view and local field count to ViewDataBinding, then
 * stores the five views as non-null final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.frantic.loadingdots.LoadingDots;
import app.ui.profile.notifications.result.di.ConversationViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LoadingDots progressDots;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * The query model starts null until a caller assigns it.
   */
  @Bindable
  public ConversationViewModel query;

  public SearchBarBinding(Object component, View view, int localFieldCount,
      ConstraintLayout searchBar, EditText searchField, ImageView clearIcon,
      ImageView searchIcon, LoadingDots progressDots, RecyclerView suggestionList) {
    super(component, view, localFieldCount);
    this.searchField = searchField;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.progressDots = progressDots;
    this.suggestionList = suggestionList;
  }
}
