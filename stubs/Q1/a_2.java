// Stand-in for R8-outlined arithmetic helpers of the app's compiled Compose code.
package Q1;

public final class a_2 {
    private a_2() {
    }

    // (hash + value.hashCode) * multiplier: one step of a data class hashCode.
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // (hash + value.hashCode) * multiplier, for a long
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // Offset(x, y + a * b)
    public static long e(float a, float b, float y, float x) {
        return R.c_2.pack(x, y + a * b);
    }

    // Offset(x, y - a * b)
    public static long p(float a, float b, float y, float x) {
        return R.c_2.pack(x, y - a * b);
    }

    // Offset(x, y(center) - d)
    public static long f(float d, float x, long center) {
        return R.c_2.pack(x, R.c_2.e(center) - d);
    }

    // j sets a node's composite key hash (the hash is remembered).
    @SuppressWarnings("unchecked")
    public static void j(int hash, z.p_2 composer, int value, h0.h_2 setter) {
        composer.b0(hash);
        composer.real.apply(value, (kotlin.jvm.functions.Function2) setter);
    }

    // (c - a * b) * d: with (2, t, 3, t * t) the smoothstep t * t * (3 - 2 * t)
    public static float a(float a, float b, float c, float d) {
        return (c - a * b) * d;
    }


    // (p * a + b) * s
    public static float o(float p, float a, float b, float s) {
        return (p * a + b) * s;
    }

    // The end of DrawScope.withTransform: restores the canvas and the size saved before it.
    public static void l(I.e_2 drawContext, long savedSize) {
        drawContext.h().b();
        drawContext.z(savedSize);
    }
}
