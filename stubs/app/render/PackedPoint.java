// Stand-in for Offset's getters under a readable name: hands on to R.c_2.
package app.render;

public final class PackedPoint {
    private PackedPoint() {
    }

    public static float xOf(long offset) {
        return R.c_2.d(offset);
    }

    public static float yOf(long offset) {
        return R.c_2.e(offset);
    }
}
