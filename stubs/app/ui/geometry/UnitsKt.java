// Stand-in for Compose's Size.width / Size.height of a packed Size under the name AtomDrawer uses.
package app.ui.geometry;

public final class UnitsKt {
    private UnitsKt() {
    }

    public static float width(long size) {
        return R.f_2.d(size);
    }

    public static float height(long size) {
        return R.f_2.b(size);
    }
}
