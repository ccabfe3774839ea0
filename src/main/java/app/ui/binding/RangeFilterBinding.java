/*
 * Abstract data-binding holder for a numeric range filter: a CrystalRangeSeekbar with minimum and
 * maximum EditText fields, their container, a separator and a label, bound to an AddressForm.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.filter2.AddressForm;

public abstract class RangeFilterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rangeContainer;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText minInput;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final EditText maxInput;

  /**
   * The constructor does not set this, so it is null until assigned.
   */
  @Bindable
  public AddressForm rangeState;

  /**
   * centerGuideline, middleDivider and maxLabel are accepted but not stored. rangeLabel is the
   * TextView that comes between middleDivider and maxInput, not the final one, so the TextView
   * arguments on either side of maxInput must not be swapped.
   */
  public RangeFilterBinding(Object component, View root, int fieldCount,
      Guideline centerGuideline, LinearLayout rangeContainer,
      CrystalRangeSeekbar rangeSeekBar, View separator, EditText minInput, TextView middleDivider,
      TextView rangeLabel, EditText maxInput, TextView maxLabel) {
    super(component, root, fieldCount);
    this.rangeContainer = rangeContainer;
    this.rangeSeekBar = rangeSeekBar;
    this.separator = separator;
    this.minInput = minInput;
    this.rangeLabel = rangeLabel;
    this.maxInput = maxInput;
  }
}
