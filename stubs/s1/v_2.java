// Stand-in for Kotlin's MapsKt.mapCapacity under a minified name.
package s1;

public final class v_2 {
    private v_2() {
    }

    public static int X(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
