/*
 * Abstract binding for a form layout with spinners, check boxes, radio buttons, three
 * RecyclerViews, an input, a photo, a LoadingButton and many TextViews, plus a bindable
 * OrderNowViewModel in mState. The constructor takes thirty-five views and stores twenty-four of
 * them as final fields. The card, two guidelines, icon, name, phone, textError, photoError,
 * noteLabel, footerLabel and footerHint arrive as arguments but are kept nowhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FilterFormBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The OrderNowViewModel that the layout's expressions read; this class declares no setter for
     * it.
     */
    @Bindable
    public app.ordernow.attorney.OrderNowViewModel mState;
    @NonNull
    public final android.widget.Spinner sortSpinner;
    /**
     * A project LoadingButton type rather than a plain Button.
     */
    @NonNull
    public final com.telriria.ui.base.buttons.LoadingButton submitButton;
    @NonNull
    public final android.widget.CheckBox checkOne;
    @NonNull
    public final android.widget.CheckBox checkTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.Spinner typeSpinner;
    /**
     * A project EditText type, not android.widget.EditText.
     */
    @NonNull
    public final com.telriria.ui.base.edittext.EditText input;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.widget.RadioButton radioOne;
    @NonNull
    public final android.widget.RadioButton radioTwo;
    /**
     * Three separate RecyclerViews; each needs its own adapter and layout manager before it shows
     * any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listThree;
    @NonNull
    public final android.widget.TextView description;
    /**
     * Of the error TextViews, descriptionError, titleError and phoneError are kept as fields,
     * while textError and photoError are only constructor arguments.
     */
    @NonNull
    public final android.widget.TextView descriptionError;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleError;
    @NonNull
    public final android.widget.TextView phoneError;
    @NonNull
    public final android.widget.TextView photoText;
    @NonNull
    public final android.widget.TextView summaryDescription;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Many neighbouring parameters share a type, such as the long run of TextViews, so reordering
     * arguments would still compile but wire the wrong view into a field.
     */
    public FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner sortSpinner
        , com.telriria.ui.base.buttons.LoadingButton submitButton
        , android.widget.CheckBox checkOne
        , android.widget.CheckBox checkTwo
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.cardview.widget.CardView editText
        , android.widget.Spinner typeSpinner
        , androidx.constraintlayout.widget.Guideline dataStart
        , com.telriria.ui.base.edittext.EditText input
        , android.view.View divider
        , android.widget.ImageView photo
        , android.widget.ImageView icon
        , android.widget.RadioButton radioOne
        , android.widget.RadioButton radioTwo
        , androidx.recyclerview.widget.RecyclerView listOne
        , androidx.recyclerview.widget.RecyclerView listTwo
        , androidx.recyclerview.widget.RecyclerView listThree
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView description
        , android.widget.TextView descriptionError
        , android.widget.TextView title
        , android.widget.TextView titleError
        , android.widget.TextView textError
        , android.widget.TextView name
        , android.widget.TextView phone
        , android.widget.TextView phoneError
        , android.widget.TextView photoText
        , android.widget.TextView summaryDescription
        , android.widget.TextView photoError
        , android.widget.TextView textTwo
        , android.widget.TextView noteText
        , android.widget.TextView noteLabel
        , android.widget.TextView footerLabel
        , android.widget.TextView footerHint
        , android.widget.TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortSpinner = sortSpinner;
        this.submitButton = submitButton;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.container = container;
        this.typeSpinner = typeSpinner;
        this.input = input;
        this.divider = divider;
        this.photo = photo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.description = description;
        this.descriptionError = descriptionError;
        this.title = title;
        this.titleError = titleError;
        this.phoneError = phoneError;
        this.photoText = photoText;
        this.summaryDescription = summaryDescription;
        this.textTwo = textTwo;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
