// Stand-in for androidx.compose.ui.graphics.Color under its minified name: the boxed colour (a), and
// the statics b copy(alpha), d White, c Gray, h Unspecified.
package S;

public class t_2 {
    public static final long d = o_2.c(0xFFFFFFFFL);

    public static float alpha(long color) {
        return (o_2.argb(color) >>> 24) / 255f;
    }

    public static long b(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return o_2.c(((long) a << 24) | (o_2.argb(color) & 0xFFFFFFL));
    }

    // Color.modulate: a paint's colour with alpha applied unless it is NaN
    public static long modulate(float alpha, long color) {
        // Here an alpha above 1 also leaves the colour as it is, where Compose's modulate scales
        // the colour's alpha unless the alpha is exactly 1.
        return Float.isNaN(alpha) || alpha >= 1f ? color : b(alpha(color) * alpha, color);
    }


    // Gray
    public static final long c = o_2.c(0xFF888888L);

    // Color.Unspecified
    public static final long h = 16L;

    // alpha of a colour
    public static float d(long color) {
        return alpha(color);
    }

    // The boxed colour (a).
    public long a;

    public t_2(long color) {
        this.a = color;
    }

    // The red, green and blue of a colour, 0 to 1.
    public static float h(long color) {
        return ((o_2.argb(color) >> 16) & 0xFF) / 255f;
    }

    public static float g(long color) {
        return ((o_2.argb(color) >> 8) & 0xFF) / 255f;
    }

    public static float e(long color) {
        return (o_2.argb(color) & 0xFF) / 255f;
    }
}
