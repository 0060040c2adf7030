// Stand-in for androidx.compose.ui.graphics.Color in its boxed form, with the copy(alpha) and White
// that the jar screen calls under readable names; hands on to S.t_2.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long WHITE = S.t_2.d;

    private final long value;

    public Color(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static long withAlpha(float alpha, long color) {
        return S.t_2.b(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
