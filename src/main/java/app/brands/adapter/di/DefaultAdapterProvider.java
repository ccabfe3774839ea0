/*
 * Stateless provider whose shared INSTANCE returns a new CarItemViewModel from every get() call,
 * with no dependencies injected.
 */
package app.brands.adapter.di;

import javax.inject.Provider;

public final class DefaultAdapterProvider implements Provider {
    public static final DefaultAdapterProvider INSTANCE = new DefaultAdapterProvider();

    @Override // javax.inject.Provider
    public Object get() {
        return new CarItemViewModel();
    }
}
