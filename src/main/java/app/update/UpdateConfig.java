/*
 * Carries the one Context that the update jobs use; it is set at construction and never
 * reassigned.
 */
package app.update;

import android.content.Context;

// What the update jobs need from the app: the application context.
public final class UpdateConfig {
    public final Context context;

    public UpdateConfig(Context context) {
        this.context = context;
    }
}
