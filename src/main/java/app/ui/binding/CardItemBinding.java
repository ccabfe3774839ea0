/*
 * Abstract data-binding holder for a card list item that keeps two image views and two text views
 * and binds them to a MessageItemViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.notifications.result.di.MessageItemViewModel;

public abstract class CardItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public MessageItemViewModel cardState;

  /**
   * Parameter and field names differ: typeIcon becomes badgeView, dateView becomes titleView and
   * textView becomes subtitleView, while the CardView is not stored, so callers must pass views in
   * exactly this positional order.
   */
  public CardItemBinding(Object component, View root, int fieldCount,
      CardView cardView, ImageView photoView, ImageView typeIcon, TextView dateView, TextView textView) {
    super(component, root, fieldCount);
    this.photoView = photoView;
    this.badgeView = typeIcon;
    this.titleView = dateView;
    this.subtitleView = textView;
  }
}
