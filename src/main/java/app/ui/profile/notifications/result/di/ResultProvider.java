/*
 * Supplies a new MessageItemViewModel on every get() through one shared, stateless INSTANCE;
 * nothing is cached or shared.
 */
package app.ui.profile.notifications.result.di;

import javax.inject.Provider;

public final class ResultProvider implements Provider {

    public static final ResultProvider INSTANCE = new ResultProvider();

    @Override
    public Object get() {
        return new MessageItemViewModel();
    }
}
