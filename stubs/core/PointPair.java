// The readable name that the app's code gives to kotlin.Pair: first and second.
package core;

public final class PointPair {
    public final Object first;
    public final Object second;

    public PointPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
