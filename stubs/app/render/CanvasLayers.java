// Stand-in for the R8 outline class Q1.a_2 under the readable name the jar screen uses: hands on
// to its members.
package app.render;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        Q1.a_2.j(hash, z.p_2.of(composer), value, (h0.h_2) setter);
    }

    // (a * b + c) * d
    public static float mapRange(float a, float b, float c, float d) {
        return Q1.a_2.o(a, b, c, d);
    }

    // Offset(x, y + a * b)
    public static long mapPoint(float a, float b, float y, float x) {
        return Q1.a_2.e(a, b, y, x);
    }
}
