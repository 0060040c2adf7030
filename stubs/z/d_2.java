// Stand-in for the R8-merged Compose runtime statics under one minified name, handing on to the real
// runtime: L mutableStateOf, S Updater.set, H the invalid-applier error, V updateChangedFlags.
package z;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static f0_2 L(Object value, SnapshotMutationPolicy policy) {
        return new f0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    // Updater.set: applies the setter to the current node when inserting or when the value changed.
    @SuppressWarnings("unchecked")
    public static void S(h0.h_2 setter, Object value, p_2 composer) {
        if (composer.O || !F1.i_2.a(composer.I(), value)) {
            composer.b0(value);
            composer.real.apply(value, setter);
        }
    }

    public static void H() {
        throw new IllegalStateException("Invalid applier");
    }

    public static int V(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // Atom Builder

    // monotonicFrameClock of a coroutine context: its frame clock, whose n is withFrameNanos.
    public static FrameClock G(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
