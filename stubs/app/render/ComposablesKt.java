// Stand-in for Compose runtime statics under the readable name the jar screen uses (its own
// package): set Updater.set, invalidApplier, and the state factories, handing on to z.d_2 and z.*.
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, Composer composer) {
        z.d_2.S((h0.h_2) setter, value, z.p_2.of(composer));
    }

    public static void invalidApplier() {
        z.d_2.H();
    }

    public static z.b0_2 mutableFloatStateOf(float value) {
        return new z.b0_2(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    public static z.f0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return z.d_2.L(value, policy);
    }
}
