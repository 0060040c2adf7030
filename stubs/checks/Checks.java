// Stand-in for kotlin.jvm.internal.Intrinsics' parameter check under a readable made-up name: hands on to F1.i_2.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        F1.i_2.e(value, name);
    }

    public static void checkParameter(Object value, String name) {
        F1.i_2.e(value, name);
    }
}
