// Stand-in for kotlin.Unit under a readable made-up name: a is the one Unit value, r1.n_2.a.
package r1;

public final class Unit {
    public static final n_2 a = n_2.a;

    private Unit() {
    }
}
