// Stand-in for Compose's DrawContext of a DrawScope under the name AtomDrawer uses: the size, the
// canvas (save, clipPath) and the transform, on U.d_2's android.graphics.Canvas.
package app.ui.context;

import app.ui.graphics.PathBuilder;
import app.ui.transform.DrawTransform;

public final class DrawContext {
    public final U.d_2 scope;
    public final DrawTransform transform = new DrawTransform(this);

    public DrawContext(U.d_2 scope) {
        this.scope = scope;
    }

    public long size() {
        return scope.size;
    }

    public void setSize(long size) {
        scope.size = size;
    }

    // The canvas of this context; drawing goes to the scope's canvas.
    public DrawContext canvas() {
        return this;
    }

    public void save() {
        scope.canvas.save();
    }

    public void restore() {
        scope.canvas.restore();
    }

    // clipPath(path, clipOp): 1 intersects, 0 takes the difference.
    public void clipPath(PathBuilder path, int clipOp) {
        if (clipOp == 0) {
            scope.canvas.clipOutPath(path.path);
        } else {
            scope.canvas.clipPath(path.path);
        }
    }
}
