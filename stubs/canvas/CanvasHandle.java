// Stand-in for androidx.compose.ui.graphics.Canvas under a readable made-up name: the
// android.graphics.Canvas that a DrawScope draws on.
package canvas;

public final class CanvasHandle {
    public final android.graphics.Canvas canvas;

    public CanvasHandle(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    // clipRect(left, top, right, bottom, op): op 0 difference, 1 intersect
    public void clipRect(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
