// Stand-in for kotlin.jvm.internal.Intrinsics under another name; hands on to F1.i_2.
package intrinsics;

public final class Checks {
    private Checks() {
    }

    // checkNotNullParameter
    public static void requireParam(Object value, String name) {
        F1.i_2.e(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return F1.i_2.a(first, second);
    }
}
