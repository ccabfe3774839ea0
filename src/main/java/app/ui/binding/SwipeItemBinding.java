/*
 * Abstract data-binding holder for a swipeable list row: a SwipeLayout with a background view,
 * delete, edit and share icons, a selection CheckBox and a title, bound to a CarItemViewModel
 * named item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.swip.SwipeLayout;

import app.compare.list.CarItemViewModel;

public abstract class SwipeItemBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;
  /**
   * The constructor leaves this bindable variable null.
   */
  @Bindable
  public CarItemViewModel item;
  @NonNull
  public final ImageView deleteIcon;
  @NonNull
  public final ImageView editIcon;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final SwipeLayout swipeLayout;
  @NonNull
  public final CheckBox selectCheckBox;
  @NonNull
  public final TextView titleView;

  /**
   * moreIcon and topRow are accepted and dropped. The three kept icons are the ones directly after
   * backgroundView, so inserting an ImageView before them would shift deleteIcon onto the wrong
   * view.
   */
  public SwipeItemBinding(Object component, View root, int fieldCount, View backgroundView,
      ImageView deleteIcon, ImageView editIcon, ImageView shareIcon, ImageView moreIcon,
      SwipeLayout swipeLayout,
      LinearLayout topRow, CheckBox selectCheckBox, TextView titleView) {
    super(component, root, fieldCount);
    this.backgroundView = backgroundView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.shareIcon = shareIcon;
    this.swipeLayout = swipeLayout;
    this.selectCheckBox = selectCheckBox;
    this.titleView = titleView;
  }
}
