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
}
