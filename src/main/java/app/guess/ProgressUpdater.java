/*
 * Handles a drag event by taking the y of the change's position and handing it, with the shared
 * scope, level and callback state, to ProgressUpdateJob.applyProgress. The drag amount is read but
 * plays no part.
 */
package app.guess;

import kotlin.Unit;

import app.world.B_2;

import z.R0_2;
import z.X_2;
import z.b0_2;

public final class ProgressUpdater implements E1.e_2 {
    public final B_2 scope;
    public final b0_2 level;
    public final R0_2 callbackState;

    public ProgressUpdater(final B_2 scope, final b0_2 level, final X_2 callbackState) {
        this.scope = scope;
        this.level = level;
        this.callbackState = callbackState;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) o;
        final R.c_2 dragAmount = (R.c_2) o2;
        final float y = R.c_2.e(change.c);
        final X_2 callbackState = (X_2) this.callbackState;
        ProgressUpdateJob.applyProgress(this.scope, this.level, callbackState, y);
        return Unit.INSTANCE;
    }
}
