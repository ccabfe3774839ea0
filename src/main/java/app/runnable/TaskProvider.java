/*
 * Supplies a fresh ListItemViewModel on every get() call through one shared instance.
 */
package app.runnable;

import javax.inject.Provider;

public final class TaskProvider implements Provider {
    public static final TaskProvider instance = new TaskProvider();

    @Override
    public Object get() {
        return new ListItemViewModel();
    }
}
