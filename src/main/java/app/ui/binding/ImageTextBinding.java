/*
 * Abstract holder for a layout with one image and one title text, plus the DayItemViewModel bound
 * to it; binding is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import advertise.list.DayItemViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public DayItemViewModel viewModel;

    /**
     * The image view comes first and the title text second, after the root and the local field
     * count.
     */
    public ImageTextBinding(Object obj, View view, int i, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
    }
}
