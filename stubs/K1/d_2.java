// Stand-in for kotlin.ranges.IntProgression (an IntRange with a step) under its minified name; it is
// the real class.
package K1;

public class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    // First and last under their minified names
    public final int h = getFirst();
    public final int i = getLast();
}
