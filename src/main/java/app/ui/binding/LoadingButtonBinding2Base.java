/*
 * Holds the four views of the profile information screen (loading button, image, list and bottom
 * line) together with the ProfileViewModel they display. A subclass passes the views in and does
 * the updating.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileViewModel;
import com.telriria.ui.base.buttons.LoadingButton;

/**
 * Views of the profile information screen (profile_info_layout), bound to a ProfileViewModel.
 */
public abstract class LoadingButtonBinding2Base extends ViewDataBinding {
  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomLine;

  @Bindable
  public ProfileViewModel viewModel;

  /**
   * Each view is stored once in a final field. bottomLine is typed only as View, so any view
   * passed in that position compiles.
   */
  protected LoadingButtonBinding2Base(Object component, View root, int localFieldCount,
      LoadingButton actionButton,
      ImageView imageView,
      RecyclerView recyclerView,
      View bottomLine) {
    super(component, root, localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.bottomLine = bottomLine;
  }
}
