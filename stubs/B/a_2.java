// Stand-in for two things that share one minified name: androidx.core's SplashScreen.Impl (before API
// 31), install() (r) as in M0.c_2; and Compose's DrawTransform of a DrawContext (i_3): A translate, w
// rotate about a pivot, p clipRect, on the context's canvas.
package B;

import android.app.Activity;

public class a_2 extends M0.c_2 implements transform.CanvasHandle {
    public I.e_2 i_3;
    private final U.d_2 scope;

    public a_2(Activity activity) {
        super(activity);
        this.scope = null;
    }

    public a_2(U.d_2 scope) {
        super(null);
        this.scope = scope;
    }

    // translate
    public void A(float left, float top) {
        scope.canvas.translate(left, top);
    }

    // rotate
    public void w(float degrees, long pivot) {
        scope.canvas.rotate(degrees, R.c_2.d(pivot), R.c_2.e(pivot));
    }

    @Override
    public void rotate(float degrees, long pivot) {
        w(degrees, pivot);
    }

    // clipRect(left, top, right, bottom, clipOp): 0 difference, 1 intersect
    public void p(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            scope.canvas.clipOutRect(left, top, right, bottom);
        } else {
            scope.canvas.clipRect(left, top, right, bottom);
        }
    }

    // Scale about a pivot
    public void scale(float x, float y, long pivot) {
        scope.canvas.scale(x, y, R.c_2.d(pivot), R.c_2.e(pivot));
    }
}
