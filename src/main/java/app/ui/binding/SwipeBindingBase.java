/*
 * Gives typed access to a notification row's views and holds the NotificationItemViewModel the row
 * is bound to. The views are an image, a title and a time, plus a delete button with its icon
 * inside a SwipeLayout. A concrete binding locates the views and passes them to the protected
 * constructor, which stores each one as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.messages.di.NotificationItemViewModel;
import com.telriria.ui.base.swip.SwipeLayout;

/**
 * Views of a swipe-to-delete notification row (notifications_item_list_layout), bound to a
 * NotificationItemViewModel.
 */
public abstract class SwipeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigning it directly does not refresh the row; a rebind has to follow.
   */
  @Bindable
  public NotificationItemViewModel viewModel;

  protected SwipeBindingBase(Object component, View root, int localFieldCount,
      ImageView imageView,
      ImageView deleteIcon,
      SwipeLayout swipeLayout,
      LinearLayout deleteButton,
      TextView timeView,
      TextView titleView) {
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.deleteIcon = deleteIcon;
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.timeView = timeView;
    this.titleView = titleView;
  }
}
