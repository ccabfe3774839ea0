/*
 * Gives typed access to an auto-complete input layout through the data binding library. The
 * constructor hands the binding component, root view and observable-field count to ViewDataBinding
 * and keeps the icon, the search input and two text views. The @Bindable variables below start
 * null. The class is abstract, so a subclass supplies the ViewDataBinding methods that set these
 * variables and apply them to the views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class AutoCompleteBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.AutoCompleteTextView searchInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView hintText;
    // variables
    @Bindable
    public java.lang.String title;
    @Bindable
    public java.lang.Boolean enabled;
    @Bindable
    public java.lang.String hint;
    @Bindable
    public android.widget.AdapterView.OnItemClickListener onItemClickListener;
    @Bindable
    public app.filter.SelectListener viewModel;
    @Bindable
    public app.ui.adapter.StringFilterAdapter adapter;
    @Bindable
    public app.filter.ValueListener items;

    public AutoCompleteBinding(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final android.widget.LinearLayout container, final android.widget.ImageView icon, final android.widget.AutoCompleteTextView searchInput, final android.widget.TextView titleText, final android.widget.TextView hintText) {
        super(bindingComponent, renderer, propertyValue);
        this.icon = icon;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.hintText = hintText;
    }

}
