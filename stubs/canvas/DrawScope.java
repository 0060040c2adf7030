// The readable name that the app's code gives to DrawScope's $default draw statics, handing on to the
// one stand-in (U.d_2).
package canvas;

public final class DrawScope {
    private DrawScope() {
    }

    private static U.g_2 stroke(StrokeStyle style) {
        return style == null ? null : style.stroke;
    }

    public static void drawCircle(U.d_2 scope, long color, float radius, long center, StrokeStyle style, int mask) {
        U.d_2.e0(scope, color, radius, center, stroke(style), mask);
    }

    public static void drawPath(U.d_2 scope, graphics.PathBuilder path, long color, StrokeStyle style, int mask) {
        U.d_2.I(scope, path.path, color, stroke(style), mask);
    }

    public static void drawRoundRect(U.d_2 scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        U.d_2.t0(scope, color, topLeft, size, cornerRadius, stroke(style), mask);
    }

    public static void drawRect(U.d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        U.d_2.V(scope, color, topLeft, size, alpha, mask);
    }

    public static void drawLine(U.d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        U.d_2.p(scope, color, start, end, strokeWidth, cap, mask);
    }

    public static void drawArc(U.d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style, int mask) {
        U.d_2.c0(scope, color, startAngle, sweepAngle, topLeft, size, stroke(style), mask);
    }
}
