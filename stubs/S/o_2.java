// Stand-in for Compose's graphics statics under one minified name: c Color(argb) packs an sRGB colour
// as Compose does (the ARGB in the high 32 bits), f Path().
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

    // Partner Swap and Sink or Float

    // RectangleShape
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

    // Path.Direction of a Compose direction ordinal: 0 counter-clockwise, 1 clockwise
    public static android.graphics.Path.Direction j(int direction) {
        return direction == 1 ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }
}
