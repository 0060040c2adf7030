// Stand-ins for androidx.compose.ui's Modifier under minified names: l_2 Modifier (then is e), i_2.b
// the empty Modifier, k_2 Modifier.Node, and the element and node kinds the UI stand-in dispatches
// to: layout, draw, pointer input, semantics, parent data and size-change nodes.
package L

import A0.a_2 as Constraints
import h0.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

interface l_2 {
    /** then */
    fun e(other: l_2): l_2 = if (other === i_2.b) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
}

class CombinedModifier(val outer: l_2, val inner: l_2) : l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun equals(other: Any?) = other is CombinedModifier && other.outer == outer && other.inner == inner
    override fun hashCode() = 31 * outer.hashCode() + inner.hashCode()
}

/** The empty Modifier. */
class i_2 private constructor() : l_2 {
    override fun e(other: l_2): l_2 = other
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val b = i_2()
    }
}

/** One element of a modifier chain; it makes the node that does its work on a LayoutNode. */
abstract class Element : l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    abstract fun create(): k_2

    /** Hands the new element to a node made by an element of the same class. */
    open fun update(node: k_2) {
        node.element = this
    }
}

/** An element whose node is built from the element itself each time. */
abstract class SimpleElement : Element() {
    override fun create(): k_2 = SimpleNode(this)
}

class SimpleNode(element: Element) : k_2() {
    init {
        this.element = element
    }
}

/** Modifier.Node */
abstract class k_2 {
    @JvmField
    var element: Element? = null
    var layoutNode: LayoutNode? = null
        internal set
    /**
     * Reading coroutineScope on a node that was never attached still makes a scope here, on
     * MainScope and the app's frame clock. Compose's Modifier.Node throws instead, as it needs the
     * attached owner's context.
     */
    private var scope: CoroutineScope? = null
    val attached get() = layoutNode != null

    /** The scope that lives while the node is attached. */
    val coroutineScope: CoroutineScope
        get() = scope ?: (MainScope() + app.focus.ChoreographerFrameClock).also { scope = it }

    /**
     * There is no check for a second attach here, unlike Compose's Modifier.Node, which fails when
     * a node is attached twice.
     */
    fun attach(node: LayoutNode) {
        layoutNode = node
        onAttach()
    }

    /** The graphics layer of a layer element's node (made by the owner), and what it draws. */
    @JvmField
    var layer: node.LayerContract? = null
    @JvmField
    var layerContent: ((android.graphics.Canvas) -> Unit)? = null
    @JvmField
    var layerProperties: Any? = null

    fun detach() {
        onDetach()
        layer?.destroy()
        layer = null
        layerProperties = null
        scope?.cancel()
        scope = null
        layoutNode = null
    }

    open fun onAttach() {}
    open fun onDetach() {}
}

/** Layout modifiers measure the rest of the chain (inner) and place it. */
interface LayoutElement {
    fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed

    /** measure, for the element's own node (modifierNode) in node's chain. */
    fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode, modifierNode: k_2): Placed = measure(inner, constraints, node)
}

/** A layout modifier's result: its size and where the inner part goes. */
class Placed(@JvmField val width: Int, @JvmField val height: Int, @JvmField val innerX: Int, @JvmField val innerY: Int, @JvmField val inner: ui.Placeable)

/** Draw modifiers draw around the content of the layer they stand in. */
interface DrawElement {
    fun draw(scope: U.d_2, drawContent: () -> Unit)
}

/** Clips what follows it in the chain, and the node's children, to its layer: drawing and touches. */
interface Clipping

/** A graphics layer: transforms the drawing (and touches) of what follows it. */
interface LayerElement {
    fun matrix(width: Int, height: Int): android.graphics.Matrix
    fun alpha(): Float = 1f

    /** The layer's properties when it draws through a graphics layer (LayerWrapper), else null. */
    fun layerProperties(): graphics.LayerProperties? = null
}

/** Makes its node a focus target (focusable). */
interface FocusableElement

/** Semantics: properties for tests and accessibility. */
interface SemanticsElement {
    fun applySemantics(receiver: n0.h_2)
}

/** Parent data for Row/Column weights and Box alignment. */
interface ParentDataElement {
    fun modify(data: ParentData)
}

class ParentData {
    @JvmField var weight = 0f
    @JvmField var fill = true
    @JvmField var alignment: Any? = null
    @JvmField var matchParentSize = false
}

/** Told the size of the layer it stands in after each measure. */
interface SizeAwareNode {
    fun onRemeasured(width: Int, height: Int)
}

/** Pointer input nodes get the events of touches that hit their layer. */
interface PointerNode {
    fun onPointerEvent(event: PointerEvent, pass: androidx.compose.ui.input.pointer.PointerEventPass, width: Int, height: Int)
    fun onCancelPointerInput()
}

/** One touch event as the nodes see it: the changes of each pointer, in the node's coordinates. */
class PointerEvent(@JvmField val changes: List<androidx.compose.ui.input.pointer.PointerInputChange>, @JvmField val type: Int)
