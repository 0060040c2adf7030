// Stand-in for the R8 outline class Q1.a_2 under a readable made-up name: hands on to its members;
// restoreLayer ends a clip that DrawContext saved, restoreCanvas the end of withTransform.
package layers;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    // (a * b + c) * d
    public static float lerpFloat(float a, float b, float c, float d) {
        return Q1.a_2.o(a, b, c, d);
    }

    // Offset(x, y + a * b)
    public static long offsetAt(float a, float b, float y, float x) {
        return Q1.a_2.e(a, b, y, x);
    }

    // Offset(x, y - a * b)
    public static long offsetBetween(float a, float b, float y, float x) {
        return Q1.a_2.p(a, b, y, x);
    }

    // Offset(x, center.y - d)
    public static long offsetFrom(float d, float x, long center) {
        return Q1.a_2.f(d, x, center);
    }

    // Restores the canvas and the size saved before a clip.
    public static void restoreLayer(context.DrawContext context, long saved) {
        context.scope.canvas.restore();
        context.scope.size = saved;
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
