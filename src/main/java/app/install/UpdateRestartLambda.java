/*
 * Calls UpdateScreen again with the captured config, and with the stored changed flags given bit 1
 * and passed through z.d_2.V; the int handed to i is read and ignored.
 */
package app.install;

import kotlin.Unit;

import app.update.UpdateConfig;

// Restart lambda of UpdateScreen.
public final class UpdateRestartLambda implements E1.e_2 {
    public final int changed;
    public final int kind;
    public final UpdateConfig config;

    public UpdateRestartLambda(int changed, int kind, UpdateConfig config) {
        this.changed = changed;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object i(Object composer, Object i) {
        ((Integer) i).intValue();
        LessonScreensKt.UpdateScreen(config, (z.p_2) composer, z.d_2.V(changed | 1));
        return Unit.INSTANCE;
    }
}
