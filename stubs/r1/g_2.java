// Stand-in for kotlin.Pair under its minified name: h first, i second.
package r1;

public final class g_2 {
    public final Object h;
    public final Object i;

    public g_2(Object first, Object second) {
        this.h = first;
        this.i = second;
    }
}
