// Stand-in for Compose's Size(width, height) under the name AtomDrawer uses.
package app.ui.points;

public final class PointFactory {
    private PointFactory() {
    }

    public static long size(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
