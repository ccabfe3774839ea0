/*
 * Gives typed access to the language picker's views and holds the LanguageViewModel bound to them.
 * The views are an Arabic row and an English row, each with a radio button and a label, plus a
 * heading view and a drag area. The protected constructor stores the views a concrete binding has
 * located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.language.LanguageViewModel;

/**
 * Views of the language screen (language_layout), bound to a LanguageViewModel.
 */
public abstract class SettingsFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final View languageLabel;

  @NonNull
  public final ConstraintLayout arabicRow;

  @NonNull
  public final ConstraintLayout englishRow;

  @NonNull
  public final View dragArea;

  @NonNull
  public final RadioButton arabicRadio;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final TextView arabicLabel;

  @NonNull
  public final TextView englishLabel;

  /**
   * Assigning this field alone does not rebind; the views take up a new model only once a rebind
   * runs.
   */
  @Bindable
  public LanguageViewModel viewModel;

  protected SettingsFragmentBindingBase(Object component, View root, int localFieldCount,
      View languageLabel,
      ConstraintLayout arabicRow,
      ConstraintLayout englishRow,
      View dragArea,
      RadioButton arabicRadio,
      RadioButton englishRadio,
      TextView arabicLabel,
      TextView englishLabel) {
    // localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(component, root, localFieldCount);
    this.languageLabel = languageLabel;
    this.arabicRow = arabicRow;
    this.englishRow = englishRow;
    this.dragArea = dragArea;
    this.arabicRadio = arabicRadio;
    this.englishRadio = englishRadio;
    this.arabicLabel = arabicLabel;
    this.englishLabel = englishLabel;
  }
}
