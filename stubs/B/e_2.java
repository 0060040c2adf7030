// Stand-in for androidx.compose.runtime.collection.MutableVector under its minified name: the one
// MutableVector (app.util.collect), with h contains and b add.
package B;

public final class e_2 extends app.util.collect.MutableVector {
    public e_2() {
        super(new Object[16]);
    }

    public boolean h(Object element) {
        return contains(element);
    }

    public boolean b(Object element) {
        return add(element);
    }
}
