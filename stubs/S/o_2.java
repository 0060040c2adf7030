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

    // lerp(start, stop, fraction) of two colours, channel by channel
    public static long u(long start, long stop, float fraction) {
        int a = argb(start);
        int b = argb(stop);
        float t = Math.max(0f, Math.min(1f, fraction));
        long out = 0;
        // Mixes the sRGB bytes directly, where Compose's lerp mixes in Oklab, so the colours
        // between the two ends differ.
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            out |= (long) Math.round(from + (to - from) * t) << shift;
        }
        return c(out);
    }

    // Color(argb int)
    public static long b(int argb) {
        return c(argb & 0xFFFFFFFFL);
    }


    // RectangleShape
    public static final androidx.compose.ui.draw.Shape a_3 = androidx.compose.ui.draw.RectangleShape.INSTANCE;

    // Path.Direction of a Compose direction ordinal: 0 counter-clockwise, 1 clockwise
    public static android.graphics.Path.Direction j(int direction) {
        return direction == 1 ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }
}
