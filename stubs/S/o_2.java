// Stand-in for Compose's graphics statics under one minified name: c Color(argb) packs an sRGB colour
// as Compose does (the ARGB in the high 32 bits), b Color(Int), f Path(), u lerp, a_3 RectangleShape.
package S;

public final class o_2 {
    private o_2() {
    }

    public static long c(long argb) {
        return argb << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static i_2 f() {
        return new i_2();
    }

    // Atom Builder

    public static final androidx.compose.ui.draw.Shape a_3 = androidx.compose.ui.draw.RectangleShape.INSTANCE;

    // Color(Int)
    public static long b(int argb) {
        return c(argb & 0xFFFFFFFFL);
    }

    // lerp(start, stop, fraction), channel by channel
    public static long u(long start, long stop, float fraction) {
        int from = argb(start);
        int to = argb(stop);
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= Math.round(a + (b - a) * fraction) << shift;
        }
        return b(result);
    }
}
