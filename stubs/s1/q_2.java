// Stand-in for Kotlin's MutableList.removeAll(predicate) under a minified name.
package s1;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    public static boolean g0(List list, E1.c_2 predicate) {
        return list.removeIf(element -> (Boolean) predicate.k(element));
    }
}
