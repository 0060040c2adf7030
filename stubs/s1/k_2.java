// Stand-in for kotlin.collections' CollectionsKt statics under a minified name: n0 last.
package s1;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    // last
    public static Object n0(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
