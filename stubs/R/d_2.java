// Stand-in for androidx.compose.ui.geometry.Rect under its minified name (a center), with the getters
// that Kotlin reads (left, top, right; bottom is a field); its data and readable members are in
// geometry.PlacedPoint.
package R;

public final class d_2 extends geometry.PlacedPoint {
    public d_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    // center
    public long a() {
        return center();
    }

    public float getLeft() {
        return x;
    }

    public float getTop() {
        return y;
    }

    public float getRight() {
        return edge;
    }
}
