/*
 * Watches the list of favourite ids and makes the owning view model reload its favourites only
 * when that list differs from the ids it already holds.
 */
package app.favourites;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class FavouriteIdsObserver implements Observer {

    public final FavouritesViewModel owner;

    public FavouriteIdsObserver(FavouritesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        FavouritesViewModel owner = this.owner;
        ArrayList value = (ArrayList) p0;
        // Reload only when the favourite ids differ from the ones already shown
        if (!value.containsAll(owner.getCarIds()) || !owner.getCarIds().containsAll(value)) {
            // Order and duplicates are ignored: ids [1, 2, 2] against held [2, 1] cause no reload,
            // while [1, 2] against [1] reloads.
            owner.loadFavourites(true);
        }
    }
}
