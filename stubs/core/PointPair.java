// Stand-in for kotlin.Pair under a readable made-up name, with its readable fields.
package core;

/**
 * This stub has no equals, so equality is identity; kotlin.Pair is a data class that compares both
 * components.
 */
public final class PointPair {
    public final Object first;
    public final Object second;

    public PointPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
