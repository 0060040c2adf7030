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
}
