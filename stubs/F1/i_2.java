// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name; hands on to the real one.
package F1;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    // checkNotNullParameter
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullExpressionValue
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Atom Builder: checkNotNull
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
