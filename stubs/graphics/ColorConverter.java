// The readable name that the app's code gives to the graphics statics Color(argb), Color(int) and
// Path().
package graphics;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long colorOf(long argb) {
        return S.o_2.c(argb);
    }

    public static long colorFromInt(int argb) {
        return S.o_2.b(argb);
    }

    public static PathBuilder newPath() {
        return new PathBuilder();
    }
}
