// Stand-in for com.squareup.picasso:picasso's Target (2.71828 needs a support library Maven Central lacks).
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives the outcome of loading one image as a bitmap. */
public interface Target {
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    void onBitmapFailed(Exception e, Drawable errorDrawable);
}
