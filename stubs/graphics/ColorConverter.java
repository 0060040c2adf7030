// Stand-in for the graphics statics Color(argb), Color(int) and Path() under a readable made-up name:
// hands on to S.o_2.
package graphics;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromArgb(long argb) {
        return S.o_2.c(argb);
    }

    public static long fromInt(int argb) {
        return S.o_2.c(argb & 0xFFFFFFFFL);
    }

    public static S.i_2 createPath() {
        return S.o_2.f();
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
