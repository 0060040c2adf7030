// Stand-in for androidx.core's SplashScreen.Impl (before API 31) under its minified name: install()
// (r) as in M0.c_2.
package B;

import android.app.Activity;

public class a_2 extends M0.c_2 {
    public a_2(Activity activity) {
        super(activity);
    }

    // Partner Swap and Sink or Float: the DrawTransform of a DrawContext (I.e_2) under the same
    // minified name: p clipRect, w rotate about a pivot, scale about a pivot, on the scope's canvas.

    private U.d_2 scope;
    // the DrawContext this transform acts for
    public I.e_2 i_3;

    public a_2(U.d_2 scope) {
        super(null);
        this.scope = scope;
    }

    // clipRect(left, top, right, bottom, clipOp): 0 difference, 1 intersect
    public void p(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            scope.canvas.clipOutRect(left, top, right, bottom);
        } else {
            scope.canvas.clipRect(left, top, right, bottom);
        }
    }

    // rotate
    public void w(float degrees, long pivot) {
        scope.canvas.rotate(degrees, R.c_2.d(pivot), R.c_2.e(pivot));
    }

    public void scale(float x, float y, long pivot) {
        scope.canvas.scale(x, y, R.c_2.d(pivot), R.c_2.e(pivot));
    }
}
