// The readable name that the app's code gives to Compose's Size(width, height) (H1.a_2.e).
package dimension;

public final class PointFactory {
    private PointFactory() {
    }

    public static long create(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
