// Stand-in for kotlin.Unit under another name: the one r1.n_2.a.
package r1;

public final class Unit {
    public static final n_2 a = n_2.a;

    private Unit() {
    }
}
