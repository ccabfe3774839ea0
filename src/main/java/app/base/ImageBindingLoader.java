/*
 * Image-viewer loader that draws an ImagePickerViewModel into an ImageView by passing its uri,
 * useUri flag and bitmap to the shared binding adapter. One stateless instance serves all callers.
 */
package app.base;

import android.widget.ImageView;

import app.home.carpicker.ImagePickerViewModel;
import app.ui.binding2.BindingAdaptersKt;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class ImageBindingLoader implements ImageLoader<ImagePickerViewModel> {

    public static final ImageBindingLoader instance = new ImageBindingLoader();
    @Override
    public void load(ImageView imageView, ImagePickerViewModel image) {
        // The observable fields are read when the viewer calls load, so the image shown matches
        // their values at that moment.
        BindingAdaptersKt.bindImagePath(imageView,
                image.uri.get(),
                image.useUri.get(),
                image.bitmap.get(),
                0);
    }
}
