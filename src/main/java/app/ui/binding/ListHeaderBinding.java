/*
 * Abstract data-binding holder for a RecyclerView under a header of two labels and a divider,
 * bound to a SellCarViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.sellcar.viewmodel.SellCarViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View dividerView;

  @Bindable
  public SellCarViewModel headerState;

  /**
   * Only four of the views are kept: rightLabel goes to firstLabel and leftLabel to secondLabel,
   * while rightText, leftText and the two TextView dividers are dropped; the stored dividerView is
   * the last, plain View argument.
   */
  public ListHeaderBinding(Object component, View root, int fieldCount, RecyclerView itemList,
      TextView rightText,
      TextView rightLabel, TextView leftText, TextView leftLabel, TextView leftDivider,
      TextView rightDivider, View dividerView) {
    super(component, root, fieldCount);
    this.itemList = itemList;
    this.firstLabel = rightLabel;
    this.secondLabel = leftLabel;
    this.dividerView = dividerView;
  }
}
