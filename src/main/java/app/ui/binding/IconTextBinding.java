/*
 * Abstract data-binding holder that pairs one icon with one label for a selector option, bound to
 * a SelectorOptionViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mycars.add.list.SelectorOptionViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @Bindable
  public SelectorOptionViewModel iconState;

  /**
   * fieldCount goes straight to ViewDataBinding, which sizes its table of observed fields from it;
   * nothing here checks it against the layout.
   */
  public IconTextBinding(Object component, View root, int fieldCount, ImageView icon,
      TextView text) {
    super(component, root, fieldCount);
    this.iconView = icon;
    this.labelView = text;
  }
}
