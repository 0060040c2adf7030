// Stand-in for Compose UI's SubcomposeLayout under minified names: W_2 the SubcomposeMeasureScope (R
// subcomposes content into a slot while measuring), s_2 a slot's NodeState (f: whether its content is
// active). Each slot composes, through the app's reusable content host (ui.ContentLambda mode 0), into
// a container node that fills the layout; the measure lambda measures and places the slot's nodes.
// A slot that a measure pass does not use is deactivated and taken out until it is used again.
package ui

import A0.a_2 as C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.snapshots.Snapshot
import h0.LayoutNode
import h0.UiApplier

/** NodeState of one slot. */
class s_2 {
    @JvmField
    val f: MutableState<Boolean> = mutableStateOf(true)
    val container = LayoutNode().apply { measurePolicy = F_2 { scope, _, c -> scope.layout(C.minWidth(c), C.minHeight(c)) {} } }
    var composition: Composition? = null
    var content: Any? = null
}

/** SubcomposeMeasureScope: R is subcompose(Unit, content). */
interface W_2 : MeasureScope {
    fun R(content: Any): List<Measurable>
}

class SubcomposeState {
    lateinit var node: LayoutNode
    lateinit var context: CompositionContext
    private val slots = LinkedHashMap<Any?, s_2>()
    private val used = HashSet<Any?>()

    fun subcompose(slotId: Any?, content: Any): List<Measurable> {
        used.add(slotId)
        val slot = slots.getOrPut(slotId) { s_2() }
        if (slot.container.parent == null) node.insertAt(node.children.size, slot.container)
        if (!slot.f.value) slot.f.value = true
        if (slot.content !== content) {
            slot.content = content
            val composition = slot.composition ?: Composition(UiApplier(slot.container), context).also { slot.composition = it }
            Snapshot.withoutReadObservation {
                composition.setContent { ContentLambda(slot, 0, content).i(z.p_2.of(currentComposer), 0) }
            }
        }
        return slot.container.children
    }

    /** Measures with measure (a function of the scope and the boxed constraints), then deactivates unused slots. */
    fun measure(scope: MeasureScope, constraints: Long, measure: E1.e_2): MeasureResult {
        used.clear()
        val subcomposeScope = object : W_2 {
            override val density get() = scope.density
            // The slot id is always Unit, so calls within one pass share a single slot and each
            // new content replaces the last; Compose keeps a separate composition for each slot
            // id.
            override fun R(content: Any) = subcompose(Unit, content)
        }
        val result = measure.i(subcomposeScope, C(constraints)) as MeasureResult
        for ((id, slot) in slots) {
            if (id in used) slot.container.measure(C.fixed(result.width, result.height))
            else if (slot.f.value) {
                slot.f.value = false
                node.removeAt(node.children.indexOf(slot.container), 1)
            }
        }
        return scope.layout(result.width, result.height) {
            slots.filterKeys { it in used }.values.forEach { it.container.place(0, 0) }
            result.placeChildren()
        }
    }

    fun dispose() {
        slots.values.forEach { it.composition?.dispose() }
        slots.clear()
    }
}

/** SubcomposeLayout(modifier, measurePolicy): measurePolicy takes (W_2, boxed constraints). */
@Composable
fun SubcomposeLayout(modifier: L.l_2, measurePolicy: E1.e_2) {
    val state = remember { SubcomposeState() }
    state.context = rememberCompositionContext()
    ReusableComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode() },
        update = {
            init { state.node = this }
            set(measurePolicy) { this.measurePolicy = F_2 { scope, _, constraints -> state.measure(scope, constraints, it) } }
            set(modifier) { this.modifier = it }
        },
    )
    DisposableEffect(state) { onDispose { state.dispose() } }
}
