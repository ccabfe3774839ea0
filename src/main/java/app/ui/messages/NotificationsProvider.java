package app.ui.messages;

import k.a.a;

public final class NotificationsProvider implements a {

    public static final NotificationsProvider INSTANCE = new NotificationsProvider();

    /**
     * Each call returns a new MessageItemViewModel; nothing is cached or shared.
     */
    @Override
    public Object get() {
        return new MessageItemViewModel();
    }
}
