// The readable name that the app's code gives to R8-outlined geometry helpers (Q1.a_2) and the end of
// withTransform.
package layers;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    // (index * a + b) * scale
    public static float lerpByIndex(float index, float a, float b, float scale) {
        return Q1.a_2.o(index, a, b, scale);
    }

    // Offset(x, y + a * b)
    public static long interpolateOffset(float a, float b, float y, float x) {
        return Q1.a_2.e(a, b, y, x);
    }

    // Offset(x, center.y - d)
    public static long offsetFromCenter(float d, float x, long center) {
        return Q1.a_2.f(d, x, center);
    }

    // Offset(x, y - a * b)
    public static long lerpOffsetBy(float a, float b, float y, float x) {
        return Q1.a_2.p(a, b, y, x);
    }

    public static void restoreCanvas(I.e_2 drawContext, long savedSize) {
        Q1.a_2.l(drawContext, savedSize);
    }
}
