// Stand-in for R8-merged Kotlin and Compose statics under one minified name: s coerceIn, q
// coerceAtMost, o closeFinally (kotlin.io), e Offset(x, y).
package a;

public final class a_2 {
    private a_2() {
    }

    public static float s(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float q(float value, float max) {
        return Math.min(value, max);
    }

    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static long e(float x, float y) {
        return R.c_2.pack(x, y);
    }

    // Random(seed)
    public static I1.f_2 f(int seed) {
        return new I1.f_2(seed);
    }

    // CornerRadius(x, y), packed like an Offset
    public static long a(float x, float y) {
        return R.c_2.pack(x, y);
    }


    // coerceAtLeast
    public static float p(float value, float min) {
        return Math.max(value, min);
    }
}
