/*
 * Content-receiving behavior that consumes nothing itself: returning the payload unchanged leaves
 * all of it to the view's default handling.
 */
package app.menu.lifecycle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

/**
 * Returns received content unchanged.
 */
public final class ContentPassthroughBehavior implements OnReceiveContentViewBehavior {

    /**
     * The behavior has no state, so one shared instance is enough.
     */
    public static final ContentPassthroughBehavior INSTANCE = new ContentPassthroughBehavior();

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }

}
