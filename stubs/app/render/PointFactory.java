// Stand-in for Size(width, height) under a readable name: hands on to H1.a_2.e.
package app.render;

public final class PointFactory {
    private PointFactory() {
    }

    public static long packSize(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
