// Stand-in for Size's members under a readable made-up name: hands on to R.f_2.
package units;

public final class UnitsKt {
    private UnitsKt() {
    }

    public static float minDimension(long size) {
        return R.f_2.c(size);
    }

    public static float widthOf(long size) {
        return R.f_2.d(size);
    }

    public static float heightOf(long size) {
        return R.f_2.b(size);
    }
}
