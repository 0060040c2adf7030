// Stand-in for androidx.compose.ui.geometry.Offset under its minified name: the packed form (x in the
// high 32 bits, y in the low), the boxed form (field a) and the statics the app calls.
package R;

public class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // x
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    // y
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    // plus
    public static long h(long first, long second) {
        return pack(d(first) + d(second), e(first) + e(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints the raw floats and never Offset.Unspecified, where Compose rounds each coordinate
        // to one decimal and names an unspecified offset.
        return "Offset(" + d(a) + ", " + e(a) + ")";
    }


    // minus
    public static long g(long first, long second) {
        return pack(d(first) - d(second), e(first) - e(second));
    }

    // Offset.getX-impl / getY-impl under their readable names.
    public static float x(long offset) {
        return d(offset);
    }

    public static float y(long offset) {
        return e(offset);
    }
}
