// Stand-in for kotlin.ranges.IntRange under its minified name: the real progression with step 1,
// whose iterator is the minified IntProgressionIterator (c_2).
package K1;

public final class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast());
    }
}
