// Stand-in for Kotlin's CollectionsKt under a minified name, handing on to kotlin-stdlib: k0
// getOrNull, n0 last, v0 toSet.
package s1;

import java.util.List;
import java.util.Set;

public final class k_2 {
    private k_2() {
    }

    public static Object k0(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object n0(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Set v0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
