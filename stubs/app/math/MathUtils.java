// The readable name that the app's code gives to Compose's Offset(x, y) and CornerRadius(x, y).
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static long pack(float x, float y) {
        return R.c_2.pack(x, y);
    }

    public static long packUniform(float x, float y) {
        return a.a_2.a(x, y);
    }
}
