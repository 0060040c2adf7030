// Stand-in for androidx.compose.ui.geometry.Offset under a readable made-up name (R.c_2, the one
// stand-in, x in the high 32 bits, y in the low 32): boxed by its constructor, and the statics
// getX/xOf, getY/yOf, plus and offsetBy.
package geometry;

public final class PackedPoint extends R.c_2 {
    public PackedPoint(long packed) {
        super(packed);
    }

    public static float getX(long point) {
        return R.c_2.d(point);
    }

    public static float getY(long point) {
        return R.c_2.e(point);
    }

    public static float xOf(long offset) {
        return R.c_2.d(offset);
    }

    public static float yOf(long offset) {
        return R.c_2.e(offset);
    }

    public static long plus(long first, long second) {
        return R.c_2.h(first, second);
    }

    // plus
    public static long offsetBy(long first, long second) {
        return R.c_2.h(first, second);
    }
}
