// Stand-in for androidx.compose.ui.geometry.Rect under its minified name: left, top, right and
// bottom edges, with a() its centre as a packed Offset.
package R;

public final class d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // center
    public long a() {
        return c_2.pack((left + right) / 2, (top + bottom) / 2);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
