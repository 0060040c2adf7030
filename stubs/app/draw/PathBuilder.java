// The readable name that the app's code gives to graphics.Path, handing on to the one stand-in
// (S.i_2).
package app.draw;

public final class PathBuilder {
    public final S.i_2 path = S.o_2.f();

    public void moveTo(float x, float y) {
        path.g(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.c();
    }
}
