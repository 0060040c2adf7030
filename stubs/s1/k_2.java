// Stand-in for Kotlin's CollectionsKt under a minified name, handing on to kotlin-stdlib: j0
// firstOrNull, k0 getOrNull, n0 last, o0 lastOrNull, r0 sortedWith, t0 toList, u0 toMutableList,
// v0 toSet.
package s1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class k_2 {
    private k_2() {
    }

    public static Object j0(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    // getOrNull
    public static <T> T k0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T n0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
    public static Object o0(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static List r0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List t0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static ArrayList u0(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set v0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
