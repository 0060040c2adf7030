// Stand-in for Compose's Stroke draw style under the name AtomDrawer uses: Stroke(width, cap,
// pathEffect, mask), handing on to U.g_2.
package app.ui.drawscope;

public final class StrokeStyle {
    public final U.g_2 stroke;

    public StrokeStyle(float width, int cap, Object pathEffect, int mask) {
        this.stroke = new U.g_2(width, cap, pathEffect, mask);
    }
}
