package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread from this factory gets the same name and runs at the lowest Java
        // priority.
        final Thread thread = new Thread(runnable, threadName);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
