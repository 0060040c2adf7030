// Stand-in for Offset(x, y) and CornerRadius(x, y) under a readable made-up name: hands on to R.c_2
// and a.a_2.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static long ofOffset(float x, float y) {
        return R.c_2.pack(x, y);
    }

    public static long cornerRadius(float x, float y) {
        return a.a_2.a(x, y);
    }
    public static long pack(float x, float y) {
        return a.a_2.e(x, y);
    }

    public static long sizeOf(float x, float y) {
        return a.a_2.a(x, y);
    }

    public static float clamp(float value, float min, float max) {
        return a.a_2.s(value, min, max);
    }

    public static float atLeast(float value, float min) {
        return a.a_2.p(value, min);
    }
}
