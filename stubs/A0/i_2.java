// Stand-in for androidx.compose.ui.unit.IntSize boxed, under its minified name: width in the high 32
// bits of a, height in the low 32.
package A0;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
