// Stand-in for Compose's Color(long), Color(int), Path() and lerp(Color, Color, fraction) under the
// names AtomDrawer uses.
package app.ui.graphics;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long colorOf(long argb) {
        return S.o_2.c(argb);
    }

    public static long colorFromInt(int argb) {
        return S.o_2.c(argb & 0xFFFFFFFFL);
    }

    public static PathBuilder newPath() {
        return new PathBuilder();
    }

    // Each channel (alpha, red, green, blue) goes fraction of the way from start to stop.
    public static long lerpColor(long start, long stop, float fraction) {
        // Compose's lerp mixes colours in the Oklab space; this stub mixes the sRGB channels
        // directly.
        int a = S.o_2.argb(start);
        int b = S.o_2.argb(stop);
        long mixed = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            mixed |= (long) Math.round(from + (to - from) * fraction) << shift;
        }
        return S.o_2.c(mixed);
    }
}
