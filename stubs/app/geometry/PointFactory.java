// The readable name that the app's code gives to Compose's Size(width, height).
package app.geometry;

public final class PointFactory {
    private PointFactory() {
    }

    public static long pack(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
