// Stand-in for the seeded kotlin.random.Random (XorWowRandom) that Random(seed) returns, under its
// minified name.
package I1;

public final class f_2 extends e_2 {
    public f_2(int seed) {
        super(kotlin.random.RandomKt.Random(seed));
    }
}
