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
}
