package app.ui.messages;

import javax.inject.Provider;

public final class NotificationsProvider implements Provider {

    public static final NotificationsProvider INSTANCE = new NotificationsProvider();

    /**
     * Each call returns a new MessagesListItemViewModel; nothing is cached or shared.
     */
    @Override
    public Object get() {
        return new MessagesListItemViewModel();
    }
}
