// Stand-in for kotlin.collections.EmptyList under the name AtomDrawer uses.
package app.util;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
