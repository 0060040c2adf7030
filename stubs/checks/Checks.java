// The readable name that the app's code gives to kotlin.jvm.internal.Intrinsics' parameter check.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
