// Stand-ins for androidx.compose.runtime's state classes under their minified names. Each hands on
// to the real runtime (runtime-desktop): X_2 MutableState, f0_2 the snapshot state object, S_2 the
// mutation policy, d_2 the merged runtime statics (L mutableStateOf).
package z

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

interface X_2<T> : MutableState<T>

class f0_2(val state: MutableState<Any?>) : X_2<Any?>, MutableState<Any?> by state

class S_2(val policy: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by policy {
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField
        val m = S_2(structuralEqualityPolicy())
    }
}

object d_2 {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun L(value: Any?, policy: SnapshotMutationPolicy<Any?>): f0_2 = f0_2(mutableStateOf(value, policy))
}
