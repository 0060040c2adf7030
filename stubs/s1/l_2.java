// Stand-in for Kotlin's CollectionsKt under a minified name, handing on to kotlin-stdlib: a0
// listOf(vararg), c0 throwIndexOverflow.
package s1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List a0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void c0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
