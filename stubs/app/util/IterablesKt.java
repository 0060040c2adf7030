// Stand-in for kotlin.collections' Array.toList under the name AtomDrawer uses.
package app.util;

import java.util.List;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static List toList(Object[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }
}
