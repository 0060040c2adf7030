// Stand-in for kotlin.jvm.internal.Intrinsics under a readable made-up name: hands on to F1.i_2.
package F1;

public final class Intrinsics {
    private Intrinsics() {
    }

    // checkNotNullParameter
    public static void e(Object value, String name) {
        i_2.e(value, name);
    }

    // checkNotNullExpressionValue
    public static void d(Object value, String expression) {
        i_2.d(value, expression);
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return i_2.a(first, second);
    }
}
