// Stand-in for Offset's members under a readable made-up name: hands on to R.c_2.
package units;

public final class PackedPoint {
    private PackedPoint() {
    }

    public static float getX(long offset) {
        return R.c_2.d(offset);
    }

    public static float getY(long offset) {
        return R.c_2.e(offset);
    }

    public static long plus(long first, long second) {
        return R.c_2.h(first, second);
    }
}
