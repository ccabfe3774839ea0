/*
 * Supplies a new FaqItem on every get() through one shared, stateless INSTANCE.
 */
package app.faq;

import javax.inject.Provider;

public final class ToggleStateProvider implements Provider {

    public static final ToggleStateProvider INSTANCE = new ToggleStateProvider();

    @Override
    public Object get() {
        return new FaqItem();
    }
}
