/*
 * Collects the edit-profile form's views as final fields: name, last name, email, phone and
 * address inputs, a gender radio group, governorate and city spinners, the avatar, guidelines and
 * a loading submit button. It also holds the bound EditProfileViewModel in mViewModel. A subclass
 * locates these views and passes them up, and code that reads or fills the form goes through these
 * fields and the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.edit.EditProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;

/**
 * Views of the edit-profile screen (edit_profile_layout), bound to an EditProfileViewModel.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView cityView;

  @NonNull
  public final RadioButton femaleView;

  @NonNull
  public final RadioButton maleView;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * citySpinner and governorateSpinner are separate fields; nothing here links their selections,
   * so any dependency between them lives in the code that fills them.
   */
  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner governorateSpinner;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleBlock;

  @NonNull
  public final TextView topBorder;

  @NonNull
  public final TextView femaleHelper;

  @NonNull
  public final TextView midBorder;

  @NonNull
  public final TextView mboundView7;

  @NonNull
  public final TextView phoneHintView;

  @Bindable
  public EditProfileViewModel mViewModel;

  /**
   * The twenty-two view arguments are assigned one-to-one in declaration order. Several share a
   * type (five EditText, six TextView, two Spinner, two Guideline, two RadioButton), so a swapped
   * argument compiles yet points a field at the wrong view.
   */
  protected EditProfileBinding(Object component, View root, int localFieldCount,
      LoadingButton submitButton,
      Guideline endGuideline,
      EditText addressInput,
      EditText emailInput,
      EditText lastNameInput,
      EditText nameInput,
      EditText phoneInput,
      TextInputLayout addressLayout,
      ImageView avatarView,
      ImageView cityView,
      RadioButton femaleView,
      RadioButton maleView,
      RadioGroup genderGroup,
      Spinner citySpinner,
      Spinner governorateSpinner,
      Guideline startGuideline,
      TextView titleBlock,
      TextView topBorder,
      TextView femaleHelper,
      TextView midBorder,
      TextView mboundView7,
      TextView phoneHintView) {
    super(component, root, localFieldCount);
    this.submitButton = submitButton;
    this.endGuideline = endGuideline;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.lastNameInput = lastNameInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.avatarView = avatarView;
    this.cityView = cityView;
    this.femaleView = femaleView;
    this.maleView = maleView;
    this.genderGroup = genderGroup;
    this.citySpinner = citySpinner;
    this.governorateSpinner = governorateSpinner;
    this.startGuideline = startGuideline;
    this.titleBlock = titleBlock;
    this.topBorder = topBorder;
    this.femaleHelper = femaleHelper;
    this.midBorder = midBorder;
    this.mboundView7 = mboundView7;
    this.phoneHintView = phoneHintView;
  }
}
