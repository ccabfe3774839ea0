/*
 * Stateless provider whose shared INSTANCE returns a new FilterItemViewModel from every get()
 * call, with no dependencies injected.
 */
package app.filter2;

import javax.inject.Provider;

public final class FilterListProvider implements Provider {
    public static final FilterListProvider INSTANCE = new FilterListProvider();

    @Override // javax.inject.Provider
    public Object get() {
        return new FilterItemViewModel();
    }
}
