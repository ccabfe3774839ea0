// Stand-in for com.synnapps:carouselview's ImageClickListener (not on Maven Central).
package com.synnapps.carouselview;

/** Told which carousel page was tapped. */
public interface ImageClickListener {
    void onClick(int position);
}
