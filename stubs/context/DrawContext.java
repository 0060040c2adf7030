// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under a readable made-up name, for
// one U.d_2 scope: its canvas, its size (saveCount, what restoreLayer puts back) and the transform
// whose save() saves the canvas.
package context;

public final class DrawContext {
    public final U.d_2 scope;
    public final canvas.CanvasHandle canvas;

    public DrawContext(U.d_2 scope) {
        this.scope = scope;
        this.canvas = new canvas.CanvasHandle(scope.canvas);
    }

    public long saveCount() {
        return scope.size;
    }

    public DrawContext transform() {
        // This returns the context itself, not a DrawTransform as Compose's DrawContext does.
        return this;
    }

    public void save() {
        scope.canvas.save();
    }
}
