/*
 * Draws a dot as three stacked circles on a canvas, centred on a packed offset. When a target is
 * set, the centre moves from the stored position toward the target by an eased fraction derived
 * from the shared progress value. When no target is set, the dot stays in place and the outer halo
 * pulses with that same progress value.
 */
package app.guess;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import theme.PaletteKt;
import l.G_2;
import z.R0_2;

public final class CanvasPainter implements E1.c_2 {
    public final R.c_2 target;
    /**
     * The start centre as a packed offset, read with R.c_2.d for x and R.c_2.e for y.
     */
    public final long position;
    public final R0_2 progress;

    public CanvasPainter(final R.c_2 target, final long position, final G_2 progress) {
        this.target = target;
        this.position = position;
        this.progress = progress;
    }

    @Override
    public final Object k(final Object o) {
        final U.d_2 drawScope = (U.d_2) o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        final R.c_2 target = this.target;
        long packedOffset = this.position;
        final R0_2 progress = this.progress;
        final float scale = 1.0f;
        if (target != null) {
            // eases the dot from its position toward the target
            final float t = a.a_2.q(((Number) ((G_2) progress).k.getValue()).floatValue() * 1.4f, 1.0f);
            final float eased = Q1.a_2.a(2, t, 3, t * t);
            final float startX = R.c_2.d(packedOffset);
            final long targetOffset = target.a;
            // The eased fraction scales the gap from start to target. For example, start x 100,
            // target x 200 and eased 0.5 give 50 + 100 = 150; y is done the same way.
            final float x = (R.c_2.d(targetOffset) - R.c_2.d(packedOffset)) * eased + startX;
            final float startY = R.c_2.e(packedOffset);
            packedOffset = a.a_2.e(x, (R.c_2.e(targetOffset) - R.c_2.e(packedOffset)) * eased + startY);
        }
        // The pulse only applies without a target, swinging the halo by up to 35%. For example,
        // progress 0.25 gives sin(π/2) = 1 and a factor of 1.35. While moving, the factor stays 1.
        final float pulse = target == null
                ? 1.0f + (float) Math.sin(((Number) ((G_2) progress).k.getValue()).floatValue() * 2 * 3.1415927f) * 0.35f : scale;
        final float u0 = drawScope.u0(26);
        final long haloColor = S.t_2.d;
        // Paint order matters: translucent outer halo, denser inner halo, then the accent core,
        // each drawn over the last.
        U.d_2.e0(drawScope, S.t_2.b(0.25f, haloColor), 1.6f * u0 * pulse, packedOffset, null, 120);
        U.d_2.e0(drawScope, S.t_2.b(0.85f, haloColor), u0 * 0.7f, packedOffset, null, 120);
        U.d_2.e0(drawScope, PaletteKt.accent, u0 * 0.45f, packedOffset, null, 120);
        return Unit.INSTANCE;
    }
}
