package executor;

import app.compose.UiHelpers;

import java.util.concurrent.Executors;

/**
 * Only mode 1 builds a plain lock object and creates a fixed pool of 4 worker threads.
 */
public final class SharedExecutor extends UiHelpers {
    public static volatile SharedExecutor instance;
    public final Object lock;

    // Mode 1 holds a plain lock object; any other mode wraps a mode-1 instance.
    public SharedExecutor(int mode) {
        switch (mode) {
            case 1:
                this.lock = new Object();
                Executors.newFixedThreadPool(4, new WorkerThreadFactory());
                return;
            default:
                // Any mode other than 1 uses a nested mode-1 instance as its lock, so the nesting
                // stops after one level.
                this.lock = new SharedExecutor(1);
                return;
        }
    }

    // ArchTaskExecutor.getInstance: the one executor, made on first use (a wrapper of a mode-1 one).
    public static SharedExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedExecutor.class) {
            if (instance == null) {
                instance = new SharedExecutor(0);
            }
        }
        return instance;
    }

    // A wrapper asks the executor it wraps; mode 1 compares with the main looper's thread.
    public boolean isMainThread() {
        if (lock instanceof SharedExecutor) {
            return ((SharedExecutor) lock).isMainThread();
        }
        return android.os.Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
