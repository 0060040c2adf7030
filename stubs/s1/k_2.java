// Stand-in for kotlin.collections statics under a minified name: n0 last.
package s1;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static <T> T n0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    // getOrNull
    public static <T> T k0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
