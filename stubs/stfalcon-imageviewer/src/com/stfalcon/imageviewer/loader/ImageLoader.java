// Stand-in for StfalconImageViewer's loader.ImageLoader (JitPack only, not on Maven Central).
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Puts one image of type T into the viewer's ImageView. */
public interface ImageLoader<T> {
    void load(ImageView imageView, T image);
}
