// The readable name that the app's code gives to Kotlin's listOf(vararg).
package collections;

import java.util.List;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
