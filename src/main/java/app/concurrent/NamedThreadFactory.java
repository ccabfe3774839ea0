package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread from this factory gets the same name and has its priority set from the
        // background constant.
        final Thread thread = new Thread(runnable, threadName);
        thread.setPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
