// Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas) around an android.graphics.Canvas:
// l save, b restore, m clipPath.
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

    // clipPath(path, clipOp): 0 difference, 1 intersect
    public void m(S.i_2 path, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutPath(path.path);
        } else {
            canvas.clipPath(path.path);
        }
    }
}
