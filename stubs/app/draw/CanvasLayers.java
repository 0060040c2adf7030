// The readable name that the app's code gives to R8-outlined geometry and hash helpers (Q1.a_2).
package app.draw;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    // hash * multiplier step of a data class hashCode
    public static int mixHash(float value, int hash, int multiplier) {
        return Q1.a_2.b(value, hash, multiplier);
    }

    // Offset(x, y + a * b)
    public static long lerpFloat(float a, float b, float y, float x) {
        return Q1.a_2.e(a, b, y, x);
    }

    // Offset(x, y - a * b)
    public static long lerpPoint(float a, float b, float y, float x) {
        return Q1.a_2.p(a, b, y, x);
    }

    // Offset(x, center.y - d)
    public static long offsetPacked(float d, float x, long center) {
        return Q1.a_2.f(d, x, center);
    }
}
