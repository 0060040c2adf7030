// The readable name that the app's code gives to merged Kotlin and Compose statics (a.a_2, the one
// stand-in): pack Offset(x, y), sizeOf CornerRadius, clamp coerceIn, atLeast coerceAtLeast.
package math;

public final class MathUtils {
    private MathUtils() {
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
