// Stand-in for kotlin.Unit under a made-up name: the one r1.n_2.a.
package core;

public final class UnitValue {
    public static final r1.n_2 INSTANCE = r1.n_2.a;

    private UnitValue() {
    }
}
