/*
 * Supplies one shared NestedScrollView scroll listener whose callback has an empty body, for views
 * that need a listener but react to no scroll.
 */
package app.cars.list2;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {
    public static final NoOpScrollListener instance = new NoOpScrollListener();

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll changes are deliberately ignored.
    }
}
