/*
 * Abstract holder for a layout with one image and one title text, plus the RelatedCarViewModel
 * bound to it; binding is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.RelatedCarViewModel;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public RelatedCarViewModel viewModel;

    /**
     * The image view comes first and the title text second, after the root and the local field
     * count.
     */
    public ImageTitleBinding(Object obj, View view, int i, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
    }
}
