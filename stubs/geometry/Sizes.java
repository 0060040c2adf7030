// The readable name that the app's code gives to Compose's Size statics (R.f_2, the one stand-in).
package geometry;

public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return R.f_2.d(size);
    }

    public static float height(long size) {
        return R.f_2.b(size);
    }
}
