/*
 * Abstract holder for a row with an icon, name, value and label texts and an arrow icon, plus the
 * AttorneyPersonViewModel bound to it; binding is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ordernow.attorney.AttorneyPersonViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @Bindable
    public AttorneyPersonViewModel viewModel;

    /**
     * The parameter order is name text, icon, value text, label text, arrow icon, which differs
     * from the order in which the fields are declared.
     */
    public ItemDetailBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2) {
        super(obj, view, i);
        this.nameText = textView;
        this.iconView = imageView;
        this.valueText = textView2;
        this.labelText = textView3;
        this.arrowIcon = imageView2;
    }
}
