// Stand-in for kotlin.collections' getOrNull under a made-up name; hands on to kotlin-stdlib.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
