/*
 * Holds the image and title views of a home news card and the NewsItemViewModel they show, for a
 * subclass to fill in and keep current.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.NewsItemViewModel;

/**
 * Views of a home news card (news_item_home_layout), bound to a NewsItemViewModel.
 */
public abstract class ItemCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * The field is public and not final, and no abstract setter is declared here, so how it gets
   * assigned rests with the subclass.
   */
  @Bindable
  public NewsItemViewModel viewModel;

  protected ItemCardBindingBase(Object component, View root, int localFieldCount,
      ImageView imageView,
      TextView titleView) {
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
