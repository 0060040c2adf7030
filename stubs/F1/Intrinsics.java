// Stand-in for kotlin.jvm.internal.Intrinsics under another name; hands on to F1.i_2.
package F1;

public final class Intrinsics {
    private Intrinsics() {
    }

    // checkNotNullExpressionValue
    public static void d(Object value, String expression) {
        i_2.d(value, expression);
    }
}
