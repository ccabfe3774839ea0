/*
 * Handles a swipe-to-refresh gesture by raising the owner's refreshing flag and then calling
 * loadFavourites with false.
 */
package app.favourites;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FavouritesViewModel owner;

    public RefreshListener(FavouritesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        FavouritesViewModel owner = this.owner;
        // The flag is raised before the load starts, so it is already set while loading runs.
        owner.refreshing.set(true);
        owner.loadFavourites(false);
    }
}
