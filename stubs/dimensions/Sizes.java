// The readable name that the app's code gives to Compose's Size(width, height).
package dimensions;

public final class Sizes {
    private Sizes() {
    }

    public static long sizeOf(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
