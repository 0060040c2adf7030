// Stand-in for Compose's Path under the name AtomDrawer uses: an S.i_2 (shape) over an
// android.graphics.Path (path).
package app.ui.graphics;

import android.graphics.Path;

public final class PathBuilder {
    public final S.i_2 shape = S.o_2.f();
    public final Path path = shape.path;

    public void moveTo(float x, float y) {
        shape.g(x, y);
    }

    public void lineTo(float x, float y) {
        shape.f(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        shape.c();
    }
}
