/*
 * Turns a pointer offset into a new level, choosing the behaviour by variant. Variant 0 hands the
 * offset's y to ProgressUpdateJob.applyProgress. Any other variant computes the level here, stores
 * it in level and passes the same value to the current callback.
 */
package app.guess;

import kotlin.Unit;

import app.world.B_2;

import z.R0_2;
import z.X_2;
import z.b0_2;

public final class ProgressPainter implements E1.c_2 {
    public final int variant;
    public final B_2 scope;
    public final b0_2 level;
    public final R0_2 callbackState;

    public ProgressPainter(final B_2 scope, final b0_2 level, final X_2 callbackState, final int variant) {
        this.variant = variant;
        this.scope = scope;
        this.level = level;
        this.callbackState = callbackState;
    }

    @Override
    public final Object k(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final R0_2 callbackState = this.callbackState;
        final b0_2 level = this.level;
        final B_2 scope = this.scope;
        final R.c_2 offset = (R.c_2) o;
        switch (this.variant) {
            case 0: {
                ProgressUpdateJob.applyProgress(scope, level, (X_2) callbackState, R.c_2.e(offset.a));
                return unit;
            }
            default: {
                // maps the vertical position to a level between 0 and 1, with margins at both ends
                final long size = scope.D;
                // The margin is the smaller of 90% of the packed width (high 32 bits) and 13% of
                // the height (low 32 bits). For example, width 400 and height 1000 give min(360,
                // 130) = 130.
                final float min = Math.min((int) (size >> 32) * 0.9f, (int) (size & 0xFFFFFFFFL) * 0.13f);
                float n;
                if (R.c_2.e(offset.a) < min) {
                    n = level.h() + 0.15f;
                }
                else if (R.c_2.e(offset.a) > (int) (scope.D & 0xFFFFFFFFL) - min) {
                    n = level.h() - 0.15f;
                }
                else {
                    // This maps y inversely over the band between the margins. With height 1000
                    // and margin 130, y 565 gives 1 − 435/740 ≈ 0.41.
                    n = 1.0f - (R.c_2.e(offset.a) - min) / ((int) (scope.D & 0xFFFFFFFFL) - 2.0f * min);
                }
                final float s = a.a_2.s(n, 0.0f, 1.0f);
                level.i(s);
                final float dialSize = QuizComposablesKt.DIAL_SIZE;
                ((E1.c_2) callbackState.getValue()).k(s);
                return unit;
            }
        }
    }
}
