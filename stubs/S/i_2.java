// Stand-in for androidx.compose.ui.graphics.Path under its minified name, on android.graphics.Path.
package S;

public class i_2 {
    public final android.graphics.Path path = new android.graphics.Path();

    // moveTo
    public void g(float x, float y) {
        path.moveTo(x, y);
    }

    // lineTo
    public void f(float x, float y) {
        path.lineTo(x, y);
    }

    // close
    public void c() {
        path.close();
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.close();
    }

    // The android path as the minified code reads it (a), and the
    // bounds it reuses for ovals (b).
    public final android.graphics.Path a = path;
    public android.graphics.RectF b;
}
