// The readable name that the app's code gives to kotlin.collections' listOf(vararg).
package collections;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static java.util.List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
