// Stand-in for com.github.stfalcon:stfalcon-imageviewer's StfalconImageViewer (JitPack only).
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen dialog that pages through images drawn by an ImageLoader; pinch zooms an image
 * when zooming is allowed, and a vertical drag closes it when swipe-to-dismiss is allowed.
 */
public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(builder.context);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setAdapter(new ImagesAdapter());
        pager.setCurrentItem(builder.startPosition);
        dialog.setContentView(pager);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private int backgroundColor = Color.BLACK;
        private boolean zoomingAllowed = true;
        private boolean swipeToDismissAllowed = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder<T> allowZooming(boolean allowed) {
            zoomingAllowed = allowed;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allowed) {
            swipeToDismissAllowed = allowed;
            return this;
        }

        /** Opens the viewer; an empty list only logs a warning. */
        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            if (images.isEmpty()) {
                Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
            } else {
                viewer.dialog.show();
            }
            return viewer;
        }
    }

    private final class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return builder.images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            builder.imageLoader.load(imageView, builder.images.get(position));
            imageView.setOnTouchListener(new ImageGestures(imageView));
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /** Pinch zoom between 1x and 4x, and a vertical drag of an unzoomed image that closes the viewer. */
    private final class ImageGestures extends ScaleGestureDetector.SimpleOnScaleGestureListener
            implements View.OnTouchListener {
        private final ImageView imageView;
        private final ScaleGestureDetector scaleDetector;
        private float downY;
        private boolean dragging;

        ImageGestures(ImageView imageView) {
            this.imageView = imageView;
            scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The new scale is the current one times the pinch factor, kept between 1x and 4x, and
            // applied about the view's default centre pivot; the library's own viewer zooms with
            // PhotoView around the pinch point and also on a double tap, which this stub does not
            // handle.
            float scale = Math.max(1f, Math.min(4f, imageView.getScaleX() * detector.getScaleFactor()));
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (builder.zoomingAllowed) {
                scaleDetector.onTouchEvent(event);
                // Once a second finger is down or the image is zoomed, each event is consumed
                // after only the scale detector sees it, so a one-finger drag neither pans the
                // zoomed image, as the library allows, nor pages or dismisses.
                if (event.getPointerCount() > 1 || imageView.getScaleX() > 1f) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = false;
                    return true;
                }
            }
            if (!builder.swipeToDismissAllowed) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    dragging = true;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        imageView.setTranslationY(event.getRawY() - downY);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A drag past a quarter of the height closes the viewer; a shorter one springs back.
                    if (dragging && Math.abs(imageView.getTranslationY()) > imageView.getHeight() / 4f) {
                        dialog.dismiss();
                    } else {
                        imageView.animate().translationY(0f).start();
                    }
                    dragging = false;
                    return true;
                default:
                    return false;
            }
        }
    }
}
