// The readable name that the app's code gives to Compose's Path (S.i_2, the one stand-in).
package paint;

public final class PathBuilder extends S.i_2 {
    public void moveTo(float x, float y) {
        g(x, y);
    }

    public void lineTo(float x, float y) {
        f(x, y);
    }

    public void close() {
        c();
    }
}
