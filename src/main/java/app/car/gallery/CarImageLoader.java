/*
 * Supplies carousel images: for each position the carousel asks for, it loads the URL at that
 * index of the stored list into the given ImageView, scaled to fit inside without cropping,
 * passing 0 and null to the binding helper.
 */
package app.car.gallery;

import android.widget.ImageView;

import app.ui.binding2.BindingAdaptersKt;
import com.synnapps.carouselview.ImageListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CarImageLoader implements ImageListener {
    public final ArrayList urls;

    @Override
    public final void setImageForPosition(int position, ImageView imageView) {
        String str;
        ArrayList url = this.urls;
        // A null list or a null entry leaves the view untouched; a position past the end throws
        // IndexOutOfBoundsException, and a non-String entry fails the cast.
        if (!(url == null || (str = (String) url.get(position)) == null)) {
            Intrinsics.checkNotNull(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            BindingAdaptersKt.bindImageUrlWithPlaceholder(imageView, str, 0, null);
        }
    }

    public CarImageLoader(ArrayList arrayList) {
        this.urls = arrayList;
    }
}
