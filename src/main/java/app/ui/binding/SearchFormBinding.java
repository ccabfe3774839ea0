/*
 * Abstract data-binding holder for a long car form bound to a SellCarViewModel named filter. It
 * holds six Spinners, seven CheckBoxes, nineteen custom EditTexts plus one material
 * TextInputEditText, four RecyclerViews in a NestedScrollView, an included GeneratedBinding, and
 * the labels and dividers around them. The constructor maps a long positional argument list onto
 * these fields and drops the guidelines, the TextInputLayout, an icon, one spinner and several
 * text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.home.carpicker.SellCarViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {

  @NonNull
  public final Spinner brandSpinner;
  /**
   * These EditText fields use the com.telriria EditText class imported above, not
   * android.widget.EditText; only textInput is a material TextInputEditText.
   */
  @NonNull
  public final EditText input1;
  @NonNull
  public final EditText input2;
  @NonNull
  public final EditText input3;
  @NonNull
  public final EditText input4;
  @NonNull
  public final EditText input5;
  @NonNull
  public final EditText input6;
  @NonNull
  public final EditText input7;
  @NonNull
  public final EditText input8;
  @NonNull
  public final EditText input9;
  @NonNull
  public final EditText input10;
  @NonNull
  public final EditText input11;
  /**
   * The form's bindable variable; the constructor never sets it, so it is null until assigned.
   */
  @Bindable
  public SellCarViewModel filter;
  @NonNull
  public final Spinner sortSpinner;
  @NonNull
  public final LoadingButton submitButton;
  @NonNull
  public final CheckBox firstCheckBox;
  @NonNull
  public final CheckBox secondCheckBox;
  @NonNull
  public final CheckBox seventhCheckBox;
  @NonNull
  public final CheckBox thirdCheckBox;
  @NonNull
  public final CheckBox fourthCheckBox;
  @NonNull
  public final CheckBox fifthCheckBox;
  @NonNull
  public final CheckBox sixthCheckBox;
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText input13;
  @NonNull
  public final EditText input14;
  @NonNull
  public final EditText input15;
  @NonNull
  public final EditText input16;
  @NonNull
  public final EditText input17;
  @NonNull
  public final EditText input18;
  @NonNull
  public final EditText input19;
  @NonNull
  public final Spinner modelSpinner;
  @NonNull
  public final RecyclerView photoList;
  @NonNull
  public final RecyclerView featureList;
  @NonNull
  public final RecyclerView attributeList;
  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final Spinner yearSpinner;
  @NonNull
  public final Spinner fuelSpinner;
  /**
   * A nested binding for an included layout, not a View.
   */
  @NonNull
  public final GeneratedBinding generatedBinding;
  @NonNull
  public final EditText input12;
  @NonNull
  public final Spinner transmissionSpinner;
  @NonNull
  public final TextInputEditText textInput;

  /**
   * The TextView fields are numbered, but their constructor arguments are spread among other
   * labels, such as title, notice and footer, that are not stored.
   */
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;

  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final View divider4;
  @NonNull
  public final View divider5;
  @NonNull
  public final View divider6;
  @NonNull
  public final View divider7;

  /**
   * Argument order follows the layout, not the field order: sortSpinner and submitButton come
   * first, brandSpinner comes after input19, and input12 arrives just before input13 although its
   * field is declared near the end. The third argument, spinner, is dropped along with both
   * guidelines, textInputLayout, backIcon, selectedOptionQuestion and the title, subtitle, notice,
   * hint, caption, header, footer and note TextViews.
   */
  public SearchFormBinding(Object component, View root, int fieldCount, Spinner sortSpinner,
      LoadingButton submitButton, Spinner spinner,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox,
      CheckBox fourthCheckBox,
      CheckBox fifthCheckBox, CheckBox sixthCheckBox, CheckBox seventhCheckBox,
      ConstraintLayout formLayout,
      Guideline guideline, EditText input1, EditText input2, EditText input3,
      TextInputEditText textInput, final EditText input4,
      EditText input5,
      EditText input6, EditText input7, EditText input8, EditText input9, EditText input10,
      EditText input11,
      EditText input12, EditText input13, EditText input14, EditText input15, EditText input16,
      EditText input17, EditText input18, EditText input19, Spinner brandSpinner,
      TextInputLayout textInputLayout,
      ImageView backIcon, Spinner modelSpinner, RecyclerView photoList,
      RecyclerView featureList, RecyclerView attributeList,
      RecyclerView optionList, NestedScrollView scrollView, Spinner yearSpinner,
      Guideline selectedOptionQuestion,
      Spinner fuelSpinner, GeneratedBinding generatedBinding, Spinner transmissionSpinner,
      TextView title, TextView subtitle, final TextView textView1,
      final TextView textView2, TextView notice, TextView textView3, TextView hint,
      TextView caption, TextView textView4, TextView header, TextView textView5,
      TextView textView6, TextView textView7, TextView footer, TextView note,
      TextView textView8, TextView textView9,
      View divider1, View divider2, View divider3, View divider4,
      View divider5,
      View divider6, View divider7) {
    super(component, root, fieldCount);
    this.sortSpinner = sortSpinner;
    this.submitButton = submitButton;

    // The seven CheckBoxes arrive consecutively in first-to-seventh order, even though
    // seventhCheckBox is declared among the fields before thirdCheckBox.
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.seventhCheckBox = seventhCheckBox;
    this.formLayout = formLayout;

    // textInput is the TextInputEditText that arrives between input3 and input4, so the numbered
    // EditTexts skip over it in the argument list.
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.textInput = textInput;

    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;

    // These two come from separate places in the argument list: brandSpinner right after input19,
    // modelSpinner right after backIcon.
    this.brandSpinner = brandSpinner;
    this.modelSpinner = modelSpinner;

    // The four RecyclerViews arrive consecutively in this order; swapping two of them still
    // compiles, so nothing but the layout order catches a mistake.
    this.photoList = photoList;
    this.featureList = featureList;
    this.attributeList = attributeList;
    this.optionList = optionList;

    this.scrollView = scrollView;
    this.yearSpinner = yearSpinner;

    this.fuelSpinner = fuelSpinner;

    // generatedBinding arrives between fuelSpinner and transmissionSpinner.
    this.generatedBinding = generatedBinding;
    this.transmissionSpinner = transmissionSpinner;

    // In the arguments, textView1 and textView2 follow subtitle, textView3 follows notice,
    // textView4 follows caption, textView5 follows header, textView6 and textView7 follow
    // textView5, and textView8 and textView9 follow note.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;

    // The seven dividers close the argument list and are all kept in order.
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
  }
}
