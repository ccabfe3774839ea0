/*
 * Base for a search bar binding that keeps a logo, an auto-complete query field and a results
 * list, with a messages view model as its bindable suggestions variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.messages.MessagesViewModel;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final AutoCompleteTextView queryInput;
    @NonNull
    public final RecyclerView results;
    @Bindable
    public MessagesViewModel suggestions;

    /**
     * The queryInput field is taken from the AutoCompleteTextView argument, not from the
     * LinearLayout parameter named queryInput. The results field is taken from the second
     * argument.
     */
    public SearchBarBinding2(Object binding, View parent, int subtitle, ImageView logo, RecyclerView rsults,
                             AutoCompleteTextView autoCompleteTextView,
                             LinearLayout queryInput) {
        super(binding, parent, subtitle);
        this.logo = logo;
        this.results = rsults;
        this.queryInput = autoCompleteTextView;
    }

}
