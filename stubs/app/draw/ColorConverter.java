// The readable name that the app's code gives to the graphics statics Color(argb) and Path().
package app.draw;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long convert(long argb) {
        return S.o_2.c(argb);
    }

    public static PathBuilder createPath() {
        return new PathBuilder();
    }
}
