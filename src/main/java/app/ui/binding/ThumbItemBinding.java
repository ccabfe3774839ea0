/*
 * Abstract data-binding holder for a menu header with a thumbnail, a caption, a RecyclerView and a
 * divider view, bound to a MenuViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import advertise.MenuViewModel;

public abstract class ThumbItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View dividerView;

  @Bindable
  public MenuViewModel thumbState;

  /**
   * Names change on the way in: profileImage becomes thumbView, nameView becomes captionView and
   * sideMenu becomes dividerView, while both guidelines are dropped.
   */
  public ThumbItemBinding(Object component, View root, int fieldCount, Guideline rightGuideline,
      ImageView profileImage, RecyclerView listView, Guideline leftGuideline, TextView nameView,
      View sideMenu) {
    super(component, root, fieldCount);
    this.thumbView = profileImage;
    this.listView = listView;
    this.captionView = nameView;
    this.dividerView = sideMenu;
  }
}
