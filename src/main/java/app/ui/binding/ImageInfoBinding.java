/*
 * Abstract holder for a layout with an image and title, subtitle and price texts, plus the
 * OfferViewModel bound to it; a concrete subclass supplies the views and does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cars.items.OfferViewModel;

public abstract class ImageInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public OfferViewModel viewModel;

    /**
     * After the binding component, the root and the local field count, the views arrive as the
     * image, then the title, subtitle and price texts.
     */
    public ImageInfoBinding(Object obj, View view, int i, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }
}
