/*
 * Supplies a new NotificationItemViewModel on every get() through one shared, stateless INSTANCE;
 * no item is reused.
 */
package app.ui.profile.messages.di;

import javax.inject.Provider;

public final class MessagesProvider implements Provider {

    public static final MessagesProvider INSTANCE = new MessagesProvider();

    @Override
    public Object get() {
        return new NotificationItemViewModel();
    }
}
