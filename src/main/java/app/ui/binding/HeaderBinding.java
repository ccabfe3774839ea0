/*
 * Keeps the close icon, logo and message view of a header layout for direct access. A bindable
 * FilterItemViewModel field named header supplies the layout's data. The views are stored only
 * after ViewDataBinding's constructor has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter2.FilterItemViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView messageView;

  @Bindable
  public FilterItemViewModel header;

  public HeaderBinding(Object component, View view, int localFieldCount,
      ImageView closeIcon, ImageView logoView, TextView messageView) {
    super(component, view, localFieldCount);
    this.closeIcon = closeIcon;
    this.logoView = logoView;
    this.messageView = messageView;
  }
}
