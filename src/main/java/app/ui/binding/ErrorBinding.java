package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.menu.MenuItem2;

/**
 * Views of the error / empty state (base_empty_layout): an icon, a title, a description and an
 * action button. item is what the state shows by default; action, once set, takes its place and
 * supplies the button.
 */
public abstract class ErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button actionButton;

  @Bindable
  public MenuItem2 item;

  @Bindable
  public MenuItem2 action;

  protected ErrorBinding(Object component, View root, int localFieldCount, ImageView iconView,
      TextView titleView, TextView descriptionView, Button actionButton) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
  }

  public abstract void setItem(@Nullable MenuItem2 item);

  public abstract void setAction(@Nullable MenuItem2 action);
}
