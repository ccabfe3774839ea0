/*
 * Holds the add icon and label of the photo-upload card and the ImagePickerViewModel bound to
 * them; a subclass supplies the views through the constructor and binds them against viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.carpicker.ImagePickerViewModel;

/**
 * Views of the add-photo card (my_car_image_upload_layout), bound to an ImagePickerViewModel.
 */
public abstract class CounterCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addLabel;

  @Bindable
  public ImagePickerViewModel viewModel;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  protected CounterCardBindingBase(Object component, View root, int localFieldCount,
      ImageView addIcon,
      TextView addLabel) {
    super(component, root, localFieldCount);
    this.addIcon = addIcon;
    this.addLabel = addLabel;
  }
}
