/*
 * Clears FLAG_KEEP_SCREEN_ON from the activity's window when run, so the display may time out
 * again; run reads only activity, so kind does not change what it does.
 */
package com.allavo.lab;

import android.app.Activity;
import android.view.WindowManager;

// The activity's runnables, chosen by kind: 6 lets the screen sleep again after the idle timeout.
public final class AllowSleepRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public AllowSleepRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
