// The readable name that the app's code gives to the runtime's updateChangedFlags.
package app.runtime;

public final class LazyKt {
    private LazyKt() {
    }

    public static int updateChangedFlags(int flags) {
        return z.d_2.V(flags);
    }
}
