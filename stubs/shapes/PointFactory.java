// Stand-in for Size(width, height) under a readable made-up name: hands on to H1.a_2.e.
package shapes;

public final class PointFactory {
    private PointFactory() {
    }

    public static long ofSize(float width, float height) {
        return H1.a_2.e(width, height);
    }
}
