// Stand-in for the R8-outlined Offset arithmetic and the drawing-context restore AtomDrawer calls,
// under its made-up name.
package app.ui.canvas;

import app.ui.context.DrawContext;

public final class CanvasLayers {
    private CanvasLayers() {
    }

    // Offset(x, y - a * b)
    public static long pointAt(float a, float b, float y, float x) {
        return R.c_2.pack(x, y - a * b);
    }

    // Offset(x, center.y - d)
    public static long shiftedPoint(float d, float x, long center) {
        return R.c_2.pack(x, R.c_2.e(center) - d);
    }

    // Offset(x, y + k * r)
    public static long scaledPoint(float r, float k, float y, float x) {
        return R.c_2.pack(x, y + k * r);
    }

    // (t * a + b) * s
    public static float lerpValue(float t, float a, float b, float s) {
        return (t * a + b) * s;
    }

    // The end of withTransform: restores the canvas and the size saved before it.
    public static void restoreSize(DrawContext context, long size) {
        context.restore();
        context.setSize(size);
    }
}
