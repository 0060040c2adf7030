// Stand-in for kotlin.collections' CollectionsKt statics under a minified name: a0 listOf.
package s1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    // listOf(vararg)
    public static List a0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
