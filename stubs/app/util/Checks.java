// The readable name that the app's code gives to kotlin.jvm.internal.Intrinsics' parameter check.
package app.util;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
