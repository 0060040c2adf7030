// Stand-in for Compose's graphics statics under one minified name: c Color(argb) packs an sRGB colour
// as Compose does (the ARGB in the high 32 bits), f Path().
package S;

public final class o_2 {
    private o_2() {
    }

    public static long c(long argb) {
        return argb << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static i_2 f() {
        return new i_2();
    }
}
