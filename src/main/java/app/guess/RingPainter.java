/*
 * Draws a filled disc with a drop shadow, then lets the content lambda draw on top. The shadow is
 * offset downward by 8% of the radius. The disc uses the accent colour when selected and the
 * stored colour otherwise.
 */
package app.guess;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import theme.PaletteKt;

public final class RingPainter implements E1.c_2 {
    public final boolean selected;
    public final long color;
    public final E1.c_2 content;

    public RingPainter(final boolean selected, final long color, final E1.c_2 content) {
        this.selected = selected;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object k(final Object o) {
        final U.d_2 drawScope = (U.d_2) o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // For example, a value of 100 gives radius 50, a shadow of 47 shifted 4 down and a disc of
        // 46.
        final float radius = R.f_2.c(drawScope.b()) / 2.0f;
        U.d_2.e0(drawScope, PaletteKt.Shadow, radius * 0.94f, R.c_2.h(drawScope.Q(), a.a_2.e(0.0f, 0.08f * radius)), null, 120);
        U.d_2.e0(drawScope, this.selected ? PaletteKt.accent : this.color, radius * 0.92f, drawScope.Q(), null, 120);
        this.content.k(drawScope);
        return Unit.INSTANCE;
    }
}
