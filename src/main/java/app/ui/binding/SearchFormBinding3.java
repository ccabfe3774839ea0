/*
 * Declares a binding for a search form inside a ConstraintLayout: a check box, a LoadingButton,
 * three EditTexts, three Spinners and two RecyclerViews, with the bindable mSearch host. The
 * constructor receives every view of the layout positionally and keeps eleven of them as fields
 * for callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final com.telriria.ui.base.buttons.LoadingButton submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.Spinner firstSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final android.widget.Spinner secondSpinner;
    @NonNull
    public final android.widget.Spinner thirdSpinner;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.EditText thirdInput;
    @Bindable
    public app.brands.adapter.BrandListAdapterHost mSearch;

    /**
     * The long argument list is positional, and several field names differ from their parameters:
     * spinner, spinner3 and spinner4 become firstSpinner, secondSpinner and thirdSpinner, and list
     * and list2 become firstList and secondList. Reordering the arguments at the call site
     * silently swaps views of the same type.
     */
    public SearchFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, com.telriria.ui.base.buttons.LoadingButton submitButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline guideline, android.widget.EditText firstInput, android.widget.EditText secondInput, android.widget.EditText thirdInput, android.widget.TextView textView, android.widget.TextView textView3, android.widget.ImageView imageView, android.widget.ImageView imageView2, android.widget.Spinner spinner, androidx.recyclerview.widget.RecyclerView list, androidx.recyclerview.widget.RecyclerView list2, android.widget.Spinner spinner3, android.widget.Spinner spinner4, androidx.constraintlayout.widget.Guideline guideline2, android.widget.TextView textView2, android.widget.TextView helperView, android.widget.TextView labelView, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        // The inputs are assigned in parameter order, firstInput, secondInput and thirdInput. The
        // fields are declared in a different order, and that declaration order has no effect on
        // which view each field gets.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        // secondSpinner is fed from spinner3, not from a spinner2 parameter, and thirdSpinner from
        // spinner4.
        this.firstSpinner = spinner;
        this.firstList = list;
        this.secondList = list2;
        this.secondSpinner = spinner3;
        this.thirdSpinner = spinner4;
    }
}
