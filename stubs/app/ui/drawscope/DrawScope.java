// Stand-in for Compose's DrawScope drawing calls under the names AtomDrawer uses (the decompiled
// $default forms: the last argument is the mask of defaulted parameters), drawing on U.d_2's canvas.
package app.ui.drawscope;

import android.graphics.RectF;

import app.ui.graphics.PathBuilder;

public final class DrawScope {
    private DrawScope() {
    }

    // drawPath$default(path, color, alpha, style, ...): bit 8 takes the default fill.
    public static void drawPath(U.d_2 scope, PathBuilder path, long color, StrokeStyle style, int mask) {
        U.d_2.I(scope, path.shape, color, style == null ? null : style.stroke, mask);
    }

    // drawLine$default(color, start, end, strokeWidth, cap, ...)
    public static void drawLine(U.d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        U.d_2.p(scope, color, start, end, strokeWidth, cap, mask);
    }

    // drawRoundRect$default(color, topLeft, size, cornerRadius, style, ...): bit 16 takes the default fill.
    public static void drawRoundRect(U.d_2 scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        float x = R.c_2.d(topLeft);
        float y = R.c_2.e(topLeft);
        // Compose fills in a defaulted size (mask bit 4) with the draw size less topLeft; this
        // stub ignores that bit and uses the size passed.
        RectF rect = new RectF(x, y, x + R.f_2.d(size), y + R.f_2.b(size));
        U.g_2 stroke = (mask & 16) != 0 || style == null ? null : style.stroke;
        scope.canvas.drawRoundRect(rect, R.c_2.d(cornerRadius), R.c_2.e(cornerRadius), U.d_2.paint(color, stroke));
    }

    // drawOval$default(color, topLeft, size, alpha, ...)
    public static void drawOval(U.d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        float x = R.c_2.d(topLeft);
        float y = R.c_2.e(topLeft);
        long drawn = (mask & 8) != 0 ? color : S.t_2.b(alpha * S.t_2.alpha(color), color);
        scope.canvas.drawOval(new RectF(x, y, x + R.f_2.d(size), y + R.f_2.b(size)), U.d_2.paint(drawn, null));
    }

    // drawCircle$default(color, radius, center, style, ...)
    public static void drawCircle(U.d_2 scope, long color, float radius, long center, StrokeStyle style, int mask) {
        U.d_2.e0(scope, color, radius, center, style == null ? null : style.stroke, mask);
    }

    // drawRect(color, topLeft, size), filled
    public static void drawRect(U.d_2 scope, long color, long topLeft, long size) {
        U.d_2.V(scope, color, topLeft, size, 1.0f, 120);
    }
}
