// Stand-in for kotlin.Pair under its minified name (h first, i second); the one r1.Pair.
package r1;

public final class g_2 extends Pair {
    public g_2(Object first, Object second) {
        super(first, second);
    }
}
