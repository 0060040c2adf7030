// Stand-in for kotlin.Pair: h is first, i is second. r1.g_2 is the same pair under its minified name.
package r1;

public class Pair {
    public final Object h;
    public final Object i;

    public Pair(Object first, Object second) {
        this.h = first;
        this.i = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && java.util.Objects.equals(h, ((Pair) other).h) && java.util.Objects.equals(i, ((Pair) other).i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(h, i);
    }

    @Override
    public String toString() {
        return "(" + h + ", " + i + ")";
    }
}
