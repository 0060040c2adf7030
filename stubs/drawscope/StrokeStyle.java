// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a readable made-up name: holds the
// one Stroke stand-in, U.g_2, that the DrawScope statics hand on.
package drawscope;

public final class StrokeStyle {
    public final U.g_2 stroke;

    public StrokeStyle(float width, int cap, Object pathEffect, int mask) {
        this.stroke = new U.g_2(width, cap, pathEffect, mask);
    }

    static U.g_2 of(StrokeStyle style) {
        return style == null ? null : style.stroke;
    }
}
