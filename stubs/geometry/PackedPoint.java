// The readable name that the app's code gives to Compose's Offset (R.c_2, the one stand-in): boxed by
// its constructor, and the statics xOf, yOf, plus and offsetBy.
package geometry;

public final class PackedPoint extends R.c_2 {
    public PackedPoint(long packed) {
        super(packed);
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

    // minus
    public static long offsetBy(long first, long second) {
        return R.c_2.pack(R.c_2.d(first) - R.c_2.d(second), R.c_2.e(first) - R.c_2.e(second));
    }
}
