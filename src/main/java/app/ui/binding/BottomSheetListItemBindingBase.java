/*
 * Holds the icon, text and radio views of one list choice, handed in by a subclass constructor,
 * plus the bindable ListItemViewModel whose setter each subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.runnable.ListItemViewModel;

/**
 * Views of one choice in a bottom-sheet list (ListItemViewModel).
 */
public abstract class BottomSheetListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioButton checkView;

  @Bindable
  public ListItemViewModel viewModel;

  protected BottomSheetListItemBindingBase(Object component, View root, int localFieldCount,
      ImageView iconView,
      TextView textView,
      RadioButton checkView) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
    this.checkView = checkView;
  }

  /**
   * BottomSheetListItemBinding implements this by storing the model, marking its dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ListItemViewModel viewModel);
}
