// Stand-in for kotlin.random.XorWowRandom under its minified name: the seeded generator that
// Random(seed) returns, handing on to the real one.
package I1;

public final class f_2 extends e_2 {
    private final kotlin.random.Random real;

    public f_2(int seed) {
        this.real = kotlin.random.RandomKt.Random(seed);
    }

    @Override
    public int nextBits(int bitCount) {
        return real.nextBits(bitCount);
    }
}
