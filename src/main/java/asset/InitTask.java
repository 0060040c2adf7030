/*
 * Runs a load through SdkTable with fresh Metadata and the default options. In mode 0 it first
 * moves that work onto a background thread by queuing a mode-1 copy of itself.
 */
package asset;

import android.content.Context;

import config.LoadOptions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {

    public final int mode;

    public final Context context;

    public InitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    // Mode 0 hands the work to a single background thread; any other mode does the work.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The pool has no core threads, one worker at most and zero keep-alive, so the
                // copy runs off the calling thread and the worker may end once idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InitTask(this.context, 1));
                break;
            default:
                Context context = this.context;
                Metadata metadata = new Metadata();
                LoadOptions loadOptions = SdkTable.defaultOptions;
                SdkTable.load(context, metadata, loadOptions, false);
                break;
        }
    }
}
