// Stand-in for geometry and ranges statics under a readable name: Offset(x, y), coerceIn and
// CornerRadius(x, y), handing on to R.c_2 and a.a_2.
package app.render;

public final class MathUtils {
    private MathUtils() {
    }

    public static long pack(float x, float y) {
        return R.c_2.pack(x, y);
    }

    public static float clamp(float value, float min, float max) {
        return a.a_2.s(value, min, max);
    }

    public static long cornerRadius(float x, float y) {
        return a.a_2.a(x, y);
    }
}
