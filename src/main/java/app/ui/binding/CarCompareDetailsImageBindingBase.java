/*
 * Holds the image and name views of a compare-table picture cell plus the bound CarCardViewModel,
 * and leaves the binding to a subclass through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.car.card.CarCardViewModel;

/**
 * Views of a car picture cell in the compare table (CarCardViewModel of kind IMAGE).
 */
public abstract class CarCompareDetailsImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  /**
   * Marked bindable so notifyPropertyChanged with this variable's id reaches property observers.
   */
  @Bindable
  public CarCardViewModel viewModel;

  /**
   * localFieldCount sizes the table of observable slots the subclass registers in.
   */
  protected CarCompareDetailsImageBindingBase(Object component, View root, int localFieldCount,
      ImageView carImage,
      TextView carName) {
    super(component, root, localFieldCount);
    this.carImage = carImage;
    this.carName = carName;
  }

  /**
   * CarCompareDetailsImageBinding's version stores the model, sets bit 0x8 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CarCardViewModel viewModel);
}
