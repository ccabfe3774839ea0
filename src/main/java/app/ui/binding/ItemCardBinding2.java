/*
 * Gives direct access to the views of a brand item card: its root ConstraintLayout, two images,
 * and a title and subtitle. A bindable BrandItemViewModel feeds those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.BrandItemViewModel;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The bindable item model starts null until a caller assigns it.
   */
  @Bindable
  public BrandItemViewModel item;

  /**
   * The superclass is initialised first, so binding state exists before the five non-null view
   * fields are set.
   */
  public ItemCardBinding2(Object component, View view, int localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, ImageView avatarView,
      TextView titleView, TextView subtitleView) {
    super(component, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
