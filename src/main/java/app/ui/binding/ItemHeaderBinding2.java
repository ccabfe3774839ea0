/*
 * Abstract base for a header binding: it holds the title, subtitle and image views that a subclass
 * finds in its layout, passes the observed-field count on to ViewDataBinding, and exposes a
 * bindable SellCarViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.sellcar.viewmodel.SellCarViewModel;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {

    @Bindable public SellCarViewModel viewModel;

    @NonNull public final TextView title;

    @NonNull public final TextView subtitle;

    @NonNull public final View image;

    public ItemHeaderBinding2(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, View image) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }
}
