// Stand-in for kotlin.collections' asList under a readable made-up name.
package collections;

import java.util.List;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static <T> List<T> asList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
