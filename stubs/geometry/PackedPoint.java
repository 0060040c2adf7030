// Stand-in for androidx.compose.ui.geometry.Offset's packed accessors under a made-up name (x in the
// high 32 bits, y in the low 32, as R.c_2 packs them).
package geometry;

public final class PackedPoint {
    private PackedPoint() {
    }

    public static float getX(long point) {
        return R.c_2.d(point);
    }

    public static float getY(long point) {
        return R.c_2.e(point);
    }
}
