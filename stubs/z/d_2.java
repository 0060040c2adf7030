// Stand-in for the R8-merged Compose runtime statics under one minified name, handing on to the real
// runtime: L mutableStateOf, S Updater.set, H the invalid-applier error, V updateChangedFlags.
package z;

import kotlin.jvm.internal.Intrinsics;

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
        if (composer.O || !Intrinsics.areEqual(composer.I(), value)) {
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

    // v collectAsState, c DisposableEffect, A
    // createCompositionCoroutineScope.
    public static R0_2 v(kotlinx.coroutines.flow.StateFlow flow, p_2 composer) {
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(flow,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        return new CollectedState(state);
    }

    public static void c(Object key, E1.c_2 effect, p_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    public static T1.d_2 A(p_2 composer) {
        return new T1.d_2(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }

    private static final class CollectedState implements R0_2 {
        private final androidx.compose.runtime.State state;

        CollectedState(androidx.compose.runtime.State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }
    }

    // the MonotonicFrameClock of a coroutine context
    public static FrameClock G(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    // mutableFloatStateOf
    public static b0_2 K(float value) {
        return new b0_2(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
