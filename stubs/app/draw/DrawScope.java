// The readable name that the app's code gives to DrawScope's $default draw statics, handing on to the
// one stand-in (U.d_2).
package app.draw;

public final class DrawScope {
    private DrawScope() {
    }

    public static void drawPath$default(U.d_2 scope, PathBuilder path, long color, StrokeStyle style, int mask) {
        U.d_2.I(scope, path.path, color, style == null ? null : style.stroke, mask);
    }

    // drawOval(color, topLeft, size), filled
    public static void drawOval$default(U.d_2 scope, long color, long topLeft, long size) {
        U.d_2.m0(scope, color, topLeft, size);
    }

    public static void drawRoundRect$default(U.d_2 scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        U.d_2.t0(scope, color, topLeft, size, cornerRadius, style == null ? null : style.stroke, mask);
    }
}
