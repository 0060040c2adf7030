// Stand-in for androidx.compose.ui.unit.Constraints under its minified name: boxed (field a_3) and
// packed in a long, 16 bits each for minWidth, maxWidth, minHeight and maxHeight, 0xFFFF meaning
// no bound.
package A0;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int NONE = 0xFFFF;

    public final long a_3;

    public a_2(long packed) {
        this.a_3 = packed;
    }

    private static long field(int value) {
        return value == INFINITY ? NONE : Math.min(value, NONE - 1);
    }

    private static int value(long constraints, int shift) {
        int v = (int) ((constraints >>> shift) & NONE);
        return v == NONE ? INFINITY : v;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    // maxWidth
    public static int h(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    // maxHeight
    public static int g(long constraints) {
        return value(constraints, 0);
    }

    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(h(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(g(constraints), height));
    }

    // The constraints with the minimums dropped.
    public static long loose(long constraints) {
        return pack(0, h(constraints), 0, g(constraints));
    }

    // The constraints shrunk by the given amounts, never below zero.
    public static long offset(long constraints, int horizontal, int vertical) {
        return pack(Math.max(0, minWidth(constraints) - horizontal), shrink(h(constraints), horizontal),
                Math.max(0, minHeight(constraints) - vertical), shrink(g(constraints), vertical));
    }

    private static int shrink(int max, int by) {
        return max == INFINITY ? INFINITY : Math.max(0, max - by);
    }
}
