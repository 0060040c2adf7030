// Stand-in for Compose's Offset under the name AtomDrawer uses: the boxed form (packed) and x/y of the
// packed form, handing on to R.c_2.
package app.ui.geometry;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static float x(long offset) {
        return R.c_2.d(offset);
    }

    public static float y(long offset) {
        return R.c_2.e(offset);
    }
}
