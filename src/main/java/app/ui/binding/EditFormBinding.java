/*
 * Base for a maintenance entry form binding. It keeps the submit button, the form root, name,
 * email and phone inputs, a city auto-complete input, a clear icon and two text views. Its
 * bindable form state is the add-maintenance view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.maintenance.add.AddMaintenanceViewModel;
import com.telriria.ui.base.buttons.LoadingButton;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView hint;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView clearIcon;
    @Bindable
    public AddMaintenanceViewModel formState;
    @NonNull
    public final ConstraintLayout formRoot;

    @NonNull
    public final AutoCompleteTextView cityInput;

    @NonNull
    public final LoadingButton submitButton;

    /**
     * Arguments follow the layout's view order, and a subclass must pass them in that order. The
     * text view passed as nameLabel is stored as label, and the one passed as cityLabel is stored
     * as hint.
     */
    public EditFormBinding(Object binding, View parent, int value, LoadingButton submitButton,
                           ConstraintLayout formRoot, Guideline guideline, EditText nameInput, TextView nameLabel, EditText emailInput,
                           EditText phoneInput, ImageView clearIcon, TextView cityLabel,
                           AutoCompleteTextView cityInput, Guideline guideline3, TextView guideline4,
                           TextView tile, TextView caption1, TextView caption2, TextView caption3) {
        // Forwards the count of local observable fields the superclass will track for this form.
        super(binding, parent, value);
        this.submitButton = submitButton;
        this.formRoot = formRoot;
        this.nameInput = nameInput;
        this.label = nameLabel;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.hint = cityLabel;
        this.cityInput = cityInput;
    }

}
