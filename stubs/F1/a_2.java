// Stand-in for kotlin.jvm.internal.ArrayIterator under its minified name (the int is R8's merge
// selector): iterates over the elements of an array.
package F1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2 implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public a_2(int kind, Object array) {
        this.array = (Object[]) array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
