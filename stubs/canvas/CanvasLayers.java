// The readable name that the app's code gives to R8-outlined helpers (Q1.a_2, the one stand-in):
// placeAt Offset(x, y + a * b), offsetAt Offset(x, y - a * b), restore the end of withTransform, and
// the outlined formulas smoothStep and blend ((c - a * b) * d) and ramp ((a * b + c) * d).
package canvas;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    public static long placeAt(float a, float b, float y, float x) {
        return Q1.a_2.e(a, b, y, x);
    }

    public static long offsetAt(float a, float b, float y, float x) {
        return Q1.a_2.p(a, b, y, x);
    }

    public static void restore(render.DrawContext drawContext, long savedSize) {
        Q1.a_2.l((I.e_2) drawContext, savedSize);
    }

    public static float smoothStep(float a, float b, float c, float d) {
        return Q1.a_2.a(a, b, c, d);
    }

    public static float blend(float a, float b, float c, float d) {
        return Q1.a_2.a(a, b, c, d);
    }

    public static float ramp(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }
}
