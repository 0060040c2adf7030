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
}
