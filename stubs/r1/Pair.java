// Stand-in for kotlin.Pair under a readable made-up name: the one Pair stand-in, r1.g_2.
package r1;

public final class Pair extends g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
