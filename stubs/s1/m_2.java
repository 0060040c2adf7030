// Stand-in for Kotlin's collectionSizeOrDefault(10) under a minified name.
package s1;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    public static int d0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
