// Stand-in for Kotlin's CollectionsKt under a minified name, handing on to kotlin-stdlib: Y indices,
// a0 listOf(vararg), b0 mutableListOf(vararg), c0 throwIndexOverflow.
package s1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static K1.b_2 Y(Collection collection) {
        return new K1.b_2(0, collection.size() - 1);
    }

    public static <T> List<T> a0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ArrayList b0(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static void c0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
