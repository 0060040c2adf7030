// Stand-in for kotlin.comparisons' statics under a minified name: a compareValues.
package u1;

public final class b_2 {
    private b_2() {
    }

    // compareValues
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    // Color.modulate: f the colour of a paint, with alpha applied unless it is NaN
    public static long f(float alpha, long color) {
        return Float.isNaN(alpha) || alpha >= 1f ? color : S.t_2.b(S.t_2.alpha(color) * alpha, color);
    }
}
