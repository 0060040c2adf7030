// Stand-in for the Compose runtime's updateChangedFlags under a made-up name: the one z.d_2.V.
package runtime;

public final class LazyKt {
    private LazyKt() {
    }

    public static int updateChangedFlags(int flags) {
        return z.d_2.V(flags);
    }
}
