// Stand-ins for the Compose runtime under minified names, handing on to the real runtime: m0_2 the
// restart scope whose block d runs again on recomposition, m_2.a the Empty slot sentinel, i0_2 the
// composition locals at a point, e_2 the node-applier marker, S_2 the mutation policy, and the state
// types X_2/R0_2/f0_2/b0_2/c0_2/d0_2.
package z

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class m0_2(scope: ScopeUpdateScope) {
    @JvmField
    var d: E1.e_2? = null

    init {
        scope.updateScope { composer, changed -> d?.i(p_2.of(composer), changed) }
    }
}

object m_2 {
    @JvmField
    val a = S_2(referentialEqualityPolicy())
}

data class i0_2(@JvmField val map: CompositionLocalMap)

interface e_2

class S_2(val policy: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by policy {
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField
        val m = S_2(structuralEqualityPolicy())
    }
}

interface R0_2<T> : State<T>

interface X_2<T> : MutableState<T>, R0_2<T>

class f0_2(val state: MutableState<Any?>) : X_2<Any?>, MutableState<Any?> by state

/** MutableFloatState: h() reads, i(value) writes. */
class b0_2(val state: MutableFloatState) : MutableFloatState by state, R0_2<Float> {
    fun h(): Float = state.floatValue
    fun i(value: Float) { state.floatValue = value }
}

/** MutableIntState: h() reads, i(value) writes. */
class c0_2(val state: MutableIntState) : MutableIntState by state, R0_2<Int> {
    fun h(): Int = state.intValue
    fun i(value: Int) { state.intValue = value }

    /** mutableIntStateOf(value) */
    constructor(value: Int) : this(androidx.compose.runtime.mutableIntStateOf(value))
}

/** MutableLongState: g() reads, h(value) writes; as the frame time, read as runtime.SceneState. */
class d0_2(val state: MutableLongState) : MutableLongState by state, runtime.SceneState<Long> {
    fun g(): Long = state.longValue
    fun h(value: Long) { state.longValue = value }
}
