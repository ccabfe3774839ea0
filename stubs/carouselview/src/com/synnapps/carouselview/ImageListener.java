// Stand-in for com.synnapps:carouselview's ImageListener (not on Maven Central).
package com.synnapps.carouselview;

import android.widget.ImageView;

/** Fills the image view of one carousel page. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
