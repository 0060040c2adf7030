// Stand-in for the runtime's updateChangedFlags under a readable made-up name: hands on to z.d_2.V.
package runtime;

public final class LazyKt {
    private LazyKt() {
    }

    public static int updateChangedFlags(int flags) {
        return z.d_2.V(flags);
    }
}
