// Stand-in for kotlin.ranges.IntProgressionIterator under its minified name: j is hasNext, a() is
// nextInt.
package K1;

public final class c_2 extends kotlin.collections.IntIterator {
    private final int last;
    private int next;
    public boolean j;

    public c_2(int first, int last) {
        this.last = last;
        this.next = first;
        this.j = first <= last;
    }

    public int a() {
        if (!j) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            j = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public int nextInt() {
        return a();
    }

    @Override
    public boolean hasNext() {
        return j;
    }
}
