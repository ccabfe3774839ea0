/*
 * Holds the views of the renewal details layout as final fields, each handed in once by a subclass
 * constructor, together with the RenewalDetailsViewModel they are bound to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.result.repository.RenewalDetailsViewModel;
import com.telriria.ui.base.buttons.LoadingButton;

/**
 * Views of the insurance renewal details screen (insurance_details_layout), bound to a
 * RenewalDetailsViewModel.
 */
public abstract class BaseCarRenewalBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final View branchDivider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView renewalLabel;

  @NonNull
  public final TextView renewalStatusText;

  @NonNull
  public final TextView vehicleText;

  /**
   * Public and with no setter in this class, so assigning it directly changes the field only and
   * requests no rebind.
   */
  @Bindable
  public RenewalDetailsViewModel viewModel;

  /**
   * Stores each view exactly as passed, in the declared order; localFieldCount goes to
   * ViewDataBinding as the number of observable local fields the subclass will watch.
   */
  protected BaseCarRenewalBinding(Object component, View root, int localFieldCount,
      View bottomDivider,
      LoadingButton loadingButton,
      View branchDivider,
      Guideline endGuideline,
      ImageView statusIcon,
      View nameDivider,
      View headerDivider,
      View notesDivider,
      Guideline startGuideline,
      TextView branchText,
      TextView nameText,
      TextView notesText,
      TextView phoneText,
      TextView priceText,
      TextView renewalLabel,
      TextView renewalStatusText,
      TextView vehicleText) {
    super(component, root, localFieldCount);
    this.bottomDivider = bottomDivider;
    this.loadingButton = loadingButton;
    this.branchDivider = branchDivider;
    this.endGuideline = endGuideline;
    this.statusIcon = statusIcon;
    this.nameDivider = nameDivider;
    this.headerDivider = headerDivider;
    this.notesDivider = notesDivider;
    this.startGuideline = startGuideline;
    this.branchText = branchText;
    this.nameText = nameText;
    this.notesText = notesText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.renewalLabel = renewalLabel;
    this.renewalStatusText = renewalStatusText;
    this.vehicleText = vehicleText;
  }
}
