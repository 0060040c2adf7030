// The readable name that the app's code gives to Compose's graphics statics (S.o_2, the one
// stand-in): fromLong Color(Long), fromInt Color(Int), createPath Path(), luminance.
package paint;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromLong(long argb) {
        return S.o_2.c(argb);
    }

    public static long fromInt(int argb) {
        return S.o_2.b(argb);
    }

    public static PathBuilder createPath() {
        return new PathBuilder();
    }

    // Relative luminance of an sRGB colour (0 black .. 1 white).
    public static float luminance(long color) {
        int argb = S.o_2.argb(color);
        return (float) (0.2126 * linear(argb >> 16) + 0.7152 * linear(argb >> 8) + 0.0722 * linear(argb));
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
