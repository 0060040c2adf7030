// Stand-in for androidx.compose.ui.unit.IntSize boxed, under its minified name: width in the high 32
// bits of a, height in the low 32; metrics.PackedSize is its readable name.
package A0;

public final class i_2 extends metrics.PackedSize {
    public final long a;

    public i_2(long packed) {
        super(packed);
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
