// Stand-in for kotlin.collections statics under a minified name: a0 listOf(vararg).
package s1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> a0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
