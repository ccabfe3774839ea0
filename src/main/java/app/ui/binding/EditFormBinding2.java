/*
 * Abstract binding for a form with three EditText fields, a label and a bindable DialogViewModel
 * held in mConfig. The constructor receives fourteen views but keeps only firstField, secondField,
 * thirdField and label as fields. The guidelines, icons and other TextViews are not stored, so
 * they cannot be reached through this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class EditFormBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText firstField;
    @NonNull
    public final android.widget.EditText secondField;
    @NonNull
    public final android.widget.EditText thirdField;
    @NonNull
    public final android.widget.TextView label;
    /**
     * The DialogViewModel the layout reads; this class declares no setter for it.
     */
    @Bindable
    public app.dialog.DialogViewModel mConfig;
    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline barrier
        , android.widget.EditText firstField
        , android.widget.EditText secondField
        , android.widget.EditText thirdField
        , android.widget.ImageView firstIcon
        , android.widget.ImageView materialsIcon
        , android.widget.ImageView secondIcon
        , android.widget.TextView label
        , androidx.constraintlayout.widget.Guideline labels
        , android.widget.TextView fifthError
        , android.widget.TextView fifthLabel
        , android.widget.TextView firstError
        , android.widget.TextView firstMaterials
        , android.widget.TextView fourthError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.label = label;
    }
}
