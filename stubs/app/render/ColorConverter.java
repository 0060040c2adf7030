// Stand-in for Compose graphics statics under a readable name: Color(argb), Path(), lerp of colours
// and RectangleShape, handing on to S.o_2 and the UI stand-in's shapes.
package app.render;

public final class ColorConverter {
    public static final androidx.compose.ui.draw.Shape rectShape = androidx.compose.ui.draw.RectangleShape.INSTANCE;

    private ColorConverter() {
    }

    public static long colorOf(long argb) {
        return S.o_2.c(argb);
    }

    public static S.i_2 newPath() {
        return S.o_2.f();
    }

    public static long lerpColor(long start, long stop, float fraction) {
        return S.o_2.u(start, stop, fraction);
    }
}
