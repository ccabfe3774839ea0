/*
 * Holds the views of the branch detail sheet, handed in once by a subclass constructor, and the
 * BranchContactViewModel they show. The model field is protected and changes only through the
 * abstract setViewModel. getMCallback reads that same field, and setMCallback forwards to
 * setViewModel, so both names refer to one model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.buttons.LoadingButton;

import branch.contact.BranchContactViewModel;

/**
 * Views of the branch detail sheet (map_branch_details), bound to a BranchContactViewModel.
 * BranchesFragment sets the model through mCallback, which is the same variable as viewModel.
 */
public abstract class BrancheBindingBase extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout branchView;

  @NonNull
  public final LoadingButton callButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected BranchContactViewModel viewModel;

  /**
   * Stores each view exactly as passed; localFieldCount goes to ViewDataBinding as the number of
   * observable local fields the subclass will watch.
   */
  protected BrancheBindingBase(Object component, View root, int localFieldCount,
      CoordinatorLayout branchView, LoadingButton callButton, View dividerView,
      Guideline endGuideline, ImageView headerIcon, ImageView primaryIcon,
      Guideline startGuideline, TextView addressText, TextView nameText, TextView phoneText) {
    super(component, root, localFieldCount);
    this.branchView = branchView;
    this.callButton = callButton;
    this.dividerView = dividerView;
    this.endGuideline = endGuideline;
    this.headerIcon = headerIcon;
    this.primaryIcon = primaryIcon;
    this.startGuideline = startGuideline;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setViewModel(@Nullable BranchContactViewModel viewModel);

  @Nullable
  public BranchContactViewModel getMCallback() {
    return viewModel;
  }

  /**
   * Forwards to setViewModel rather than writing the field, so a model set under this name follows
   * the same path as one set as viewModel.
   */
  public void setMCallback(@Nullable BranchContactViewModel callback) {
    setViewModel(callback);
  }
}
