// Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas) around an android.graphics.Canvas:
// l save, b restore.
package S;

public final class AndroidCanvas {
    public final android.graphics.Canvas canvas;

    public AndroidCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    // save
    public void l() {
        canvas.save();
    }

    public void save() {
        l();
    }

    // restore
    public void b() {
        canvas.restore();
    }
}
