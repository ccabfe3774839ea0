/*
 * Ties a MenuProvider's registration to a lifecycle. The observer ignores every event except
 * ON_DESTROY, at which point it removes the provider from the MenuHostHelper so the menu no longer
 * refers to a destroyed owner.
 */
package app.menu.lifecycle;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHostHelper;
    public final MenuProvider menuProvider;

    public MenuProviderObserver(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.menuProvider = menuProvider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source,
            Lifecycle.Event event) {
        // Other events, ON_STOP included, leave the provider registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.removeMenuProvider(menuProvider);
        }
    }
}
