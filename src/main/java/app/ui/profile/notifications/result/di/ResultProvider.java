package app.ui.profile.notifications.result.di;

import k.a.a;

public final class ResultProvider implements a {

    public static final ResultProvider INSTANCE = new ResultProvider();

    /**
     * Returns a new MessageItemViewModel per call; INSTANCE keeps no state.
     */
    @Override
    public Object get() {
        return new MessageItemViewModel();
    }
}
