// The readable name that the app's code gives to Constraints.maxWidth and maxHeight (A0.a_2).
package app.geometry;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float widthOf(long constraints) {
        return A0.a_2.h(constraints);
    }

    public static float heightOf(long constraints) {
        return A0.a_2.g(constraints);
    }
}
