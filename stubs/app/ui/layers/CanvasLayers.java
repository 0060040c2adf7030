// The readable name that the app's code gives to R8-outlined geometry helpers (Q1.a_2) and the end of
// withTransform.
package app.ui.layers;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    // Offset(x, y - a * b)
    public static long offsetPoint(float a, float b, float y, float x) {
        return Q1.a_2.p(a, b, y, x);
    }

    // Offset(x, center.y - d)
    public static long shiftPoint(float d, float x, long center) {
        return Q1.a_2.f(d, x, center);
    }

    // (p * a + b) * s
    public static float scaleBetween(float p, float a, float b, float s) {
        return Q1.a_2.o(p, a, b, s);
    }

    // (c - a * b) * d
    public static float lerpFloat(float a, float b, float c, float d) {
        return Q1.a_2.a(a, b, c, d);
    }

    public static void restoreLayer(I.e_2 drawContext, long savedSize) {
        Q1.a_2.l(drawContext, savedSize);
    }
}
