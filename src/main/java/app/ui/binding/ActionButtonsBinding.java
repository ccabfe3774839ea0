/*
 * Holds direct references to a two-button card layout's primary and secondary buttons, card
 * container and divider, plus three click listeners that the layout's binding expressions can
 * read. Subclasses supply the views through the constructor, which first passes the component,
 * root view and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  /**
   * The three bindable listener slots start null, and nothing in this class assigns them.
   */
  @Bindable
  public View.OnClickListener secondClickListener;

  @Bindable
  public View.OnClickListener thirdClickListener;

  @Bindable
  public View.OnClickListener firstClickListener;

  public ActionButtonsBinding(Object component, View view, int localFieldCount,
      Button primaryButton, Button secondaryButton, CardView cardView,
      ImageView firstImageView, ImageView secondImageView, TextView firstLabelMessage,
      View divider) {
    super(component, view, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.divider = divider;
  }
}
