/*
 * Holds the views of a header row with a logo, title, subtitle and divider, along with the FaqItem
 * it is bound to. A concrete subclass finds the views and passes them to the constructor, which
 * keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.faq.FaqItem;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as FaqItem, so the bound object is the item itself rather than a separate view model.
   */
  @Bindable
  public FaqItem viewModel;

  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline bottomGuide, ImageView logoImage, Guideline topGuide,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
