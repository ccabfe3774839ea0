/*
 * Holds the ten views of the viewing-times picker and the SellCarViewModel they show, for a
 * subclass that writes the views and supplies setViewModel. The views come in two matching sets,
 * first and second, each with a title, hour, minute, period text and a button image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.carpicker.SellCarViewModel;

/**
 * Views of the viewing-times picker (timing_layout, included in the add-car form), bound to
 * the add-car SellCarViewModel.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstButtonImage;

  @NonNull
  public final ImageView secondButtonImage;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstHour;

  @NonNull
  public final TextView firstMinute;

  @NonNull
  public final TextView firstPeriod;

  @NonNull
  public final TextView secondPeriod;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondHour;

  @NonNull
  public final TextView secondMinute;

  /**
   * The field is public, not final, and has no setter here; the abstract setViewModel is the route
   * a subclass provides for replacing it.
   */
  @Bindable
  public SellCarViewModel viewModel;

  /**
   * Arguments must arrive in exactly this order. Eight of them are TextViews, so swapping any two
   * still compiles but puts, for example, the hour in the minute view.
   */
  protected GeneratedBinding(Object component, View root, int localFieldCount,
      ImageView firstButtonImage,
      ImageView secondButtonImage,
      TextView firstTitle,
      TextView firstHour,
      TextView firstMinute,
      TextView firstPeriod,
      TextView secondPeriod,
      TextView secondTitle,
      TextView secondHour,
      TextView secondMinute) {
    super(component, root, localFieldCount);
    this.firstButtonImage = firstButtonImage;
    this.secondButtonImage = secondButtonImage;
    this.firstTitle = firstTitle;
    this.firstHour = firstHour;
    this.firstMinute = firstMinute;
    this.firstPeriod = firstPeriod;
    this.secondPeriod = secondPeriod;
    this.secondTitle = secondTitle;
    this.secondHour = secondHour;
    this.secondMinute = secondMinute;
  }

  public abstract void setViewModel(@Nullable SellCarViewModel viewModel);
}
