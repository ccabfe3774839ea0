/*
 * Abstract data-binding holder for a button bar that exposes the action button and divider view
 * and carries a PaymentFragmentViewModel as its bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.buttons.LoadingButton;

import app.ui.result.fragment.PaymentFragmentViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final View dividerView;

  /**
   * This class never assigns it, so it stays null until the binding variable is set.
   */
  @Bindable
  public PaymentFragmentViewModel statusState;

  /**
   * Six views arrive in layout order but only the action button and divider are kept; both
   * guidelines and both text views are accepted and dropped, so swapping same-typed argument
   * positions still compiles but binds the wrong view.
   */
  public ButtonBarBinding(Object component, View root, int fieldCount,
      LoadingButton actionButton, Guideline rightGuideline, View dividerView,
      Guideline leftGuideline, TextView rightText,
      TextView leftText) {
    super(component, root, fieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
  }
}
