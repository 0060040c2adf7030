// Stand-in for the Kotlin and Compose statics AtomDrawer calls under a made-up name: Random(seed),
// Offset(x, y), CornerRadius(x, y) and coerceIn.
package app.util;

public final class MathUtils {
    private MathUtils() {
    }

    // kotlin.random.Random(seed)
    public static I1.e_2 shapeFor(int seed) {
        return new I1.f_2(seed);
    }

    public static long offset(float x, float y) {
        return R.c_2.pack(x, y);
    }

    // CornerRadius(x, y), packed like an Offset
    public static long corner(float x, float y) {
        return R.c_2.pack(x, y);
    }

    public static float clamp(float value, float min, float max) {
        // If min is above max, this stub returns min; Kotlin's coerceIn throws
        // IllegalArgumentException instead.
        return Math.max(min, Math.min(max, value));
    }
}
