// Stand-in for DrawScope's compiled default-argument statics under a readable made-up name: hands
// on to the one DrawScope stand-in, U.d_2, whose masks they share.
package drawscope;

public final class DrawScope {
    private DrawScope() {
    }

    public static void drawRoundRect$default(U.d_2 scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        U.d_2.t0(scope, color, topLeft, size, cornerRadius, StrokeStyle.of(style), mask);
    }

    public static void drawCircle$default(U.d_2 scope, long color, float radius, long center, StrokeStyle style, int mask) {
        U.d_2.e0(scope, color, radius, center, StrokeStyle.of(style), mask);
    }

    public static void drawLine$default(U.d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        U.d_2.p(scope, color, start, end, strokeWidth, cap, mask);
    }

    public static void drawPath$default(U.d_2 scope, S.i_2 path, long color, StrokeStyle style, int mask) {
        U.d_2.I(scope, path, color, StrokeStyle.of(style), mask);
    }

    // drawOval$default(color, topLeft, size, alpha, ...): filled
    public static void drawOval$default(U.d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        // Only mask bit 8 (alpha) is read. Compose's defaults for bits 2 and 4 (topLeft
        // Offset.Zero, size the remaining draw size) are ignored, so the passed values are always
        // used.
        float x = R.c_2.d(topLeft);
        float y = R.c_2.e(topLeft);
        long argb = (mask & 8) != 0 ? color : S.t_2.b(alpha * S.t_2.alpha(color), color);
        scope.canvas.drawOval(x, y, x + R.f_2.d(size), y + R.f_2.b(size), U.d_2.paint(argb, null));
    }

    public static void drawRect$default(U.d_2 scope, long color, long topLeft, long size) {
        U.d_2.V(scope, color, topLeft, size, 1.0f, 8);
    }
}
