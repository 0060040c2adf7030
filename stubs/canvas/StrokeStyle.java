// The readable name that the app's code gives to drawscope.Stroke, handing on to the one stand-in
// (U.g_2).
package canvas;

public final class StrokeStyle {
    public final U.g_2 stroke;

    public StrokeStyle(float width, int cap, Object pathEffect, int mask) {
        this.stroke = new U.g_2(width, cap, pathEffect, mask);
    }
}
