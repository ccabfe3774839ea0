package app.faq;

import k.a.a;

public final class ToggleStateProvider implements a {

    public static final ToggleStateProvider INSTANCE = new ToggleStateProvider();

    /**
     * Returns a new FaqItem on every call; INSTANCE holds no state.
     */
    @Override
    public Object get() {
        return new FaqItem();
    }
}
