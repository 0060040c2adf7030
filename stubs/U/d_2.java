// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name, drawing on an
// android.graphics.Canvas with Paint. Colours are Compose's packed sRGB longs (S.o_2).
package U;

import android.graphics.Canvas;
import android.graphics.Paint;

public class d_2 implements A0.b_2 {
    public Canvas canvas;
    public long size;
    public float density;
    private I.e_2 drawContext;

    public d_2(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    // size
    public long b() {
        return size;
    }

    // center
    public long Q() {
        return R.c_2.pack(R.f_2.d(size) / 2f, R.f_2.b(size) / 2f);
    }

    public static Paint paint(long color, g_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(S.o_2.argb(color));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeCap(g_2.androidCap(style.cap));
            if (style.pathEffect instanceof paint.PathEffectHolder) {
                paint.setPathEffect(((paint.PathEffectHolder) style.pathEffect).effect);
            }
        }
        return paint;
    }

    // drawLine$default(color, start, end, strokeWidth, cap, ...)
    public static void p(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        g_2 stroke = new g_2(strokeWidth, (mask & 16) != 0 ? 0 : cap, null, 0);
        scope.canvas.drawLine(R.c_2.d(start), R.c_2.e(start), R.c_2.d(end), R.c_2.e(end), paint(color, stroke));
    }

    // drawPath$default(path, color, ...): filled unless bit 8 brings a style
    public static void I(d_2 scope, S.i_2 path, long color, g_2 style, int mask) {
        scope.canvas.drawPath(path.path, paint(color, (mask & 8) != 0 ? null : style));
    }

    // drawRect$default(color, topLeft, size, alpha, ...)
    public static void V(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        long drawn = (mask & 2) != 0 ? 0L : topLeft;
        // A defaulted size is the whole scope here, where Compose's drawRect takes the size less
        // topLeft.
        long extent = (mask & 4) != 0 ? scope.size : size;
        float x = R.c_2.d(drawn);
        float y = R.c_2.e(drawn);
        long argb = (mask & 8) != 0 ? color : S.t_2.b(alpha * S.t_2.alpha(color), color);
        scope.canvas.drawRect(x, y, x + R.f_2.d(extent), y + R.f_2.b(extent), paint(argb, null));
    }

    // drawCircle$default(color, radius, center, style, ...)
    public static void e0(d_2 scope, long color, float radius, long center, g_2 style, int mask) {
        float r = (mask & 2) != 0 ? R.f_2.c(scope.size) / 2f : radius;
        long c = (mask & 4) != 0 ? scope.Q() : center;
        scope.canvas.drawCircle(R.c_2.d(c), R.c_2.e(c), r, paint(color, (mask & 16) != 0 ? null : style));
    }

    // size, under its readable name
    public long size() {
        return size;
    }


    // drawContext
    public I.e_2 E() {
        if (drawContext == null) {
            drawContext = new I.e_2(this);
        }
        return drawContext;
    }

    // density
    public float d() {
        return density;
    }

    // fontScale
    public float H() {
        // Always 1 here, where a real DrawScope reports the density's font scale.
        return 1f;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return H();
    }

    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        // Always left to right, where a real DrawScope reports the layout's direction.
        return androidx.compose.ui.unit.LayoutDirection.Ltr;
    }

    // toPx and drawContext as the readable code names them
    public float toPx(int dp) {
        return u0(dp);
    }

    public I.e_2 context() {
        return E();
    }

    // center, under its readable name
    public long center() {
        return Q();
    }

    // drawRoundRect$default(color, topLeft, size, cornerRadius, style, ...): filled unless bit 16
    // is clear and a style is given
    public static void t0(d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int mask) {
        long drawn = (mask & 2) != 0 ? 0L : topLeft;
        // A defaulted size is the whole scope here, where Compose's drawRoundRect takes the size
        // less topLeft.
        long extent = (mask & 4) != 0 ? scope.size : size;
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        float x = R.c_2.d(drawn);
        float y = R.c_2.e(drawn);
        scope.canvas.drawRoundRect(x, y, x + R.f_2.d(extent), y + R.f_2.b(extent), R.c_2.d(radius), R.c_2.e(radius),
                paint(color, (mask & 16) != 0 ? null : style));
    }

    // drawRoundRect$default(brush, topLeft, size, cornerRadius, style, ...)
    public static void v0(d_2 scope, S.B_2 brush, long topLeft, long size, long cornerRadius, g_2 style, int mask) {
        Paint paint = paint(S.t_2.d, (mask & 16) != 0 ? null : style);
        paint.setShader(brush.shader());
        // The mask only picks the style here, so topLeft, size and cornerRadius are used as passed
        // even when the call left them to their defaults.
        float x = R.c_2.d(topLeft);
        float y = R.c_2.e(topLeft);
        scope.canvas.drawRoundRect(x, y, x + R.f_2.d(size), y + R.f_2.b(size), R.c_2.d(cornerRadius), R.c_2.e(cornerRadius), paint);
    }

    // Dp.toPx
    public float u0(int dp) {
        return dp * density;
    }

    private static android.graphics.RectF rect(long topLeft, long size) {
        float x = R.c_2.d(topLeft);
        float y = R.c_2.e(topLeft);
        return new android.graphics.RectF(x, y, x + R.f_2.d(size), y + R.f_2.b(size));
    }

    // drawArc$default(color, startAngle, sweepAngle, topLeft, size, style, ...): bit 16 from the corner,
    // bit 32 the whole size
    public static void c0(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, g_2 style, int mask) {
        long corner = (mask & 16) != 0 ? 0L : topLeft;
        long extent = (mask & 32) != 0 ? R.c_2.pack(R.f_2.d(scope.size) - R.c_2.d(corner), R.f_2.b(scope.size) - R.c_2.e(corner)) : size;
        // useCenter is always false here, where Compose's drawArc takes it from the caller.
        scope.canvas.drawArc(rect(corner, extent), startAngle, sweepAngle, false, paint(color, style));
    }

    // drawOval(color, topLeft, size), filled
    public static void m0(d_2 scope, long color, long topLeft, long size) {
        scope.canvas.drawOval(rect(topLeft, size), paint(color, null));
    }
}
