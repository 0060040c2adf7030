// The readable name that the app's code gives to Compose's Rect (R.d_2, its minified face): x left, y
// top, edge right, bottom; center, extent (the size), radius (the shorter side) and shift (translate).
package geometry;

public class PlacedPoint {
    public final float x;
    public final float y;
    public final float edge;
    public final float bottom;

    public PlacedPoint(float left, float top, float right, float bottom) {
        this.x = left;
        this.y = top;
        this.edge = right;
        this.bottom = bottom;
    }

    public final long center() {
        return R.c_2.pack((x + edge) / 2f, (y + bottom) / 2f);
    }

    public final long extent() {
        return R.c_2.pack(edge - x, bottom - y);
    }

    public final float radius() {
        // Compose's minDimension takes absolute sides; here an inverted rectangle gives a negative
        // value.
        return Math.min(edge - x, bottom - y);
    }

    public final PlacedPoint shift(float dx, float dy) {
        return new R.d_2(x + dx, y + dy, edge + dx, bottom + dy);
    }
}
