// The readable name that the app's code gives to Compose's Size accessors (R.f_2).
package geometry;

public final class UnitsKt {
    private UnitsKt() {
    }

    public static float width(long size) {
        return R.f_2.d(size);
    }

    public static float height(long size) {
        return R.f_2.b(size);
    }

    public static float minSide(long size) {
        return R.f_2.c(size);
    }
}
