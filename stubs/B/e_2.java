// Stand-in for androidx.compose.runtime.collection.MutableVector under its minified name: h contains,
// b add, handing on to the real one.
package B;

import androidx.compose.runtime.collection.MutableVector;

public final class e_2 {
    @SuppressWarnings("unchecked")
    private final MutableVector<Object> real = new MutableVector<>(new Object[16], 0);

    public boolean h(Object element) {
        return real.contains(element);
    }

    public boolean b(Object element) {
        return real.add(element);
    }
}
