// Stand-in for kotlin.collections' List + List under the name AtomDrawer uses.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList plus(List first, List second) {
        ArrayList joined = new ArrayList(first);
        joined.addAll(second);
        return joined;
    }
}
