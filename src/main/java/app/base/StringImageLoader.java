/*
 * Image-viewer loader for string sources that hands each string to the shared URL binding adapter.
 * A single stateless instance is shared.
 */
package app.base;

import android.widget.ImageView;

import app.ui.binding2.BindingAdaptersKt;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class StringImageLoader implements ImageLoader<String> {
    public static final StringImageLoader instance = new StringImageLoader();

    @Override
    public void load(ImageView imageView, String image) {
        BindingAdaptersKt.bindImageUrl(imageView, image, 0);
    }
}
