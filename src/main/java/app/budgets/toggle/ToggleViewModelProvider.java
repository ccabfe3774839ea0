/*
 * Supplies a fresh BrandItemViewModel on every get() call through one shared stateless instance.
 */
package app.budgets.toggle;

import javax.inject.Provider;

public final class ToggleViewModelProvider implements Provider {
    public static final ToggleViewModelProvider instance = new ToggleViewModelProvider();

    @Override
    public Object get() {
        return new BrandItemViewModel();
    }
}
