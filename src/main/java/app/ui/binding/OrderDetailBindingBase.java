/*
 * Holds the views of the order details screen together with the OrderDetailsViewModel: the car
 * card and image, payment, colour, market and delivery texts, the insurance and licence check
 * boxes, the cash radio button, attorney lists and the acknowledge button. It only stores
 * references passed in by a subclass; no update logic or setter lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;
import h.a.g.s.orderdetail.OrderDetailsViewModel;

/**
 * Views of the order details screen (order_details_layout), bound to an OrderDetailsViewModel.
 * label1..label8 and divider1..divider8 are the static captions and lines between the rows.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
  /**
   * The numbered dividers and labels are declared out of sequence, so find each one by name rather
   * than by position.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider4;

  @NonNull
  public final LoadingButton acknowledgeButton;

  @NonNull
  public final View divider6;

  /**
   * The two CheckBoxes and the cash RadioButton are the only checkable views here; this class
   * neither reads nor sets their state.
   */
  @NonNull
  public final CheckBox carInsuranceCheckBox;

  @NonNull
  public final CheckBox carLicenseCheckBox;

  @NonNull
  public final ImageView orderColorImage;

  @NonNull
  public final View divider2;

  @NonNull
  public final CardView carCard;

  @NonNull
  public final View divider3;

  /**
   * endGuideline and startGuideline are ConstraintLayout guidelines, which position other views
   * and draw nothing themselves.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView carImageView;

  @NonNull
  public final View divider7;

  @NonNull
  public final RadioButton cashRadioButton;

  /**
   * These are two separate RecyclerViews, attorneyImagesList and attorneysList, and this class
   * sets no adapter on either.
   */
  @NonNull
  public final RecyclerView attorneyImagesList;

  @NonNull
  public final RecyclerView attorneysList;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView advancePaymentText;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView attorneysTitle;

  @NonNull
  public final TextView carModelText;

  @NonNull
  public final TextView carPriceText;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView orderColorText;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView deliveryPlaceText;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View divider1;

  @Bindable
  public OrderDetailsViewModel viewModel;

  /**
   * Thirty-five views arrive in the same order as the field declarations. Many share the View or
   * TextView type, so a shifted argument compiles and wires the wrong view, for example a label
   * into notesText.
   */
  protected OrderDetailBindingBase(Object component, View root, int localFieldCount,
      View divider5,
      View divider8,
      View divider4,
      LoadingButton acknowledgeButton,
      View divider6,
      CheckBox carInsuranceCheckBox,
      CheckBox carLicenseCheckBox,
      ImageView orderColorImage,
      View divider2,
      CardView carCard,
      View divider3,
      Guideline endGuideline,
      ImageView carImageView,
      View divider7,
      RadioButton cashRadioButton,
      RecyclerView attorneyImagesList,
      RecyclerView attorneysList,
      Guideline startGuideline,
      TextView advancePaymentText,
      TextView label6,
      TextView notesText,
      TextView label4,
      TextView label8,
      TextView label7,
      TextView attorneysTitle,
      TextView carModelText,
      TextView carPriceText,
      TextView label5,
      TextView orderColorText,
      TextView label2,
      TextView deliveryPlaceText,
      TextView label3,
      TextView marketText,
      TextView label1,
      View divider1) {
    // The @NonNull marks are annotations only; the constructor stores each reference as given,
    // without checks.
    super(component, root, localFieldCount);
    this.divider5 = divider5;
    this.divider8 = divider8;
    this.divider4 = divider4;
    this.acknowledgeButton = acknowledgeButton;
    this.divider6 = divider6;
    this.carInsuranceCheckBox = carInsuranceCheckBox;
    this.carLicenseCheckBox = carLicenseCheckBox;
    this.orderColorImage = orderColorImage;
    this.divider2 = divider2;
    this.carCard = carCard;
    this.divider3 = divider3;
    this.endGuideline = endGuideline;
    this.carImageView = carImageView;
    this.divider7 = divider7;
    this.cashRadioButton = cashRadioButton;
    this.attorneyImagesList = attorneyImagesList;
    this.attorneysList = attorneysList;
    this.startGuideline = startGuideline;
    this.advancePaymentText = advancePaymentText;
    this.label6 = label6;
    this.notesText = notesText;
    this.label4 = label4;
    this.label8 = label8;
    this.label7 = label7;
    this.attorneysTitle = attorneysTitle;
    this.carModelText = carModelText;
    this.carPriceText = carPriceText;
    this.label5 = label5;
    this.orderColorText = orderColorText;
    this.label2 = label2;
    this.deliveryPlaceText = deliveryPlaceText;
    this.label3 = label3;
    this.marketText = marketText;
    this.label1 = label1;
    this.divider1 = divider1;
  }
}
