// Stand-in for androidx.compose.ui.node's LayoutNode and ComposeUiNode under minified names: the
// node tree that the composer builds through the applier (n_2 the node factory, h_2 a node setter,
// i_2 the setters: b Constructor, e SetMeasurePolicy, d SetResolvedCompositionLocals, f
// SetCompositeKeyHash, c SetModifier). A node measures its modifier chain's layout layers around its
// measure policy, draws its draw modifiers around its children on an android.graphics.Canvas, and
// finds the pointer nodes under a touch.
package h0

import A0.a_2 as C
import L.DrawElement
import L.Element
import L.LayerElement
import L.LayoutElement
import L.ParentData
import L.ParentDataElement
import L.PointerNode
import L.SemanticsElement
import L.SizeAwareNode
import L.k_2
import L.l_2
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import ui.MeasureResult
import ui.Placeable
import kotlin.math.roundToInt

/** The host of a node tree: told when the tree must be measured or drawn again. */
interface Owner {
    val density: Float
    fun onTreeChanged()

    /** The system bar insets in pixels: left, top, right, bottom. */
    fun insets(): IntArray

    /** A graphics layer that draws drawBlock (a Compose canvas and the parent layer). */
    fun createLayer(drawBlock: functions.ComposeAction, invalidateParentLayer: functions.ComposeProducer): node.LayerContract

    /** Called at the end of each applied composition change. */
    fun onEndApplyChanges() {}
}

class LayoutNode : Placeable(), ui.Measurable {
    var parent: LayoutNode? = null
        private set
    val children = ArrayList<LayoutNode>()
    var owner: Owner? = null
        private set

    var measurePolicy: ui.F_2 = ui.StackPolicy
        set(value) { field = value; changed() }
    var locals: CompositionLocalMap? = null
    var compositeKeyHash = 0

    var modifier: l_2 = L.i_2.b
        set(value) {
            if (value != field) {
                field = value
                updateNodes(value.foldIn(ArrayList<Element>()) { list, element -> list.add(element); list })
                changed()
            }
        }

    /** The modifier nodes, in chain order. */
    val nodes = ArrayList<k_2>()

    /** The chain as the modifier-local code walks it. */
    val ref = app.ui.layout.LayoutNodeRef(this)

    // Results of the last measure and place.
    var x = 0
        private set
    var y = 0
        private set
    private var layerX = IntArray(1)
    private var layerY = IntArray(1)
    private var layerW = IntArray(1)
    private var layerH = IntArray(1)
    private var content: MeasureResult? = null
    val density get() = owner?.density ?: 1f

    private fun changed() = owner?.onTreeChanged()

    fun attach(owner: Owner) {
        this.owner = owner
        ref.wrapper.tail.attach(this)
        nodes.forEach { if (!it.attached) it.attach(this) }
        children.forEach { it.attach(owner) }
    }

    fun detach() {
        children.forEach { it.detach() }
        nodes.forEach { if (it.attached) it.detach() }
        ref.wrapper.tail.detach()
        owner = null
    }

    fun insertAt(index: Int, child: LayoutNode) {
        // No check that the child is free here; Compose's insertAt throws for a child that already
        // has a parent or an owner.
        child.parent = this
        children.add(index, child)
        owner?.let { child.attach(it) }
        changed()
    }

    fun removeAt(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).also { it.detach(); it.parent = null } }
        changed()
    }

    fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList<LayoutNode>()
        repeat(count) { moved.add(children.removeAt(from)) }
        children.addAll(if (from > to) to else to - count, moved)
        changed()
    }

    /** Keeps the nodes of elements that stay at their place, updating them from the new element. */
    private fun updateNodes(elements: List<Element>) {
        // Old nodes are matched to new elements only by position and class, so an element inserted
        // early recreates every node after it, where Compose's NodeChain diffs the chain and keeps
        // them; an equal but distinct element is still updated here, where Compose skips elements
        // equal to the old ones.
        val old = ArrayList(nodes)
        nodes.clear()
        for ((index, element) in elements.withIndex()) {
            val previous = old.getOrNull(index)
            if (previous != null && previous.element!!::class == element::class) {
                if (previous.element !== element) element.update(previous)
                old[index] = null
                nodes.add(previous)
            } else {
                nodes.add(element.create().also { it.element = element })
            }
        }
        old.forEach { if (it != null && it.attached) it.detach() }
        ref.relink(nodes)
        if (owner != null) nodes.forEach { if (!it.attached) it.attach(this) }
    }

    override val parentData: ParentData?
        get() {
            val data = nodes.mapNotNull { it.element as? ParentDataElement }
            if (data.isEmpty()) return null
            return ParentData().also { d -> data.forEach { it.modify(d) } }
        }

    private val layoutNodes get() = nodes.filter { it.element is LayoutElement }

    /**
     * Measures the whole chain again on every call; Compose skips a node whose constraints are
     * unchanged and that has no pending remeasure.
     */
    override fun measure(constraints: Long): Placeable {
        val layouts = layoutNodes
        val count = layouts.size + 1
        if (layerX.size != count) {
            layerX = IntArray(count); layerY = IntArray(count); layerW = IntArray(count); layerH = IntArray(count)
        }
        val outer = measureLayer(layouts, 0, constraints)
        width = outer.width
        height = outer.height
        for (k in 1 until count) {
            layerX[k] += layerX[k - 1]
            layerY[k] += layerY[k - 1]
        }
        var layer = 0
        for (node in nodes) {
            if (node is SizeAwareNode) node.onRemeasured(layerW[layer], layerH[layer])
            if (node.element is LayoutElement) layer++
        }
        return this
    }

    private fun measureLayer(layouts: List<k_2>, k: Int, constraints: Long): Placeable {
        if (k == layouts.size) {
            val result = measurePolicy.f(scope, children, constraints)
            content = result
            layerW[k] = result.width
            layerH[k] = result.height
            return Sized(result.width, result.height)
        }
        val placed = (layouts[k].element as LayoutElement).measure({ c -> measureLayer(layouts, k + 1, c) }, constraints, this, layouts[k])
        layerW[k] = placed.width
        layerH[k] = placed.height
        layerX[k + 1] = placed.innerX
        layerY[k + 1] = placed.innerY
        return Sized(placed.width, placed.height)
    }

    private class Sized(w: Int, h: Int) : Placeable() {
        init { width = w; height = h }
        override fun place(x: Int, y: Int) {}
    }

    private val scope = object : ui.MeasureScope {
        override val density: Float get() = this@LayoutNode.density
    }

    override fun place(x: Int, y: Int) {
        this.x = x
        this.y = y
        content?.placeChildren()
    }

    /** Measures and places this node as a root of the given size. */
    fun layoutRoot(width: Int, height: Int) {
        measure(C.fixed(width, height))
        place(0, 0)
    }

    private fun layerOf(index: Int): Int {
        var layer = 0
        for (i in 0 until index) if (nodes[i].element is LayoutElement) layer++
        return layer
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(x.toFloat(), y.toFloat())
        drawFrom(canvas, 0)
        canvas.restore()
    }

    private fun drawFrom(canvas: Canvas, index: Int) {
        if (index == nodes.size) {
            val last = layerX.size - 1
            canvas.save()
            canvas.translate(layerX[last].toFloat(), layerY[last].toFloat())
            children.toList().forEach { it.draw(canvas) }
            canvas.restore()
            return
        }
        val element = nodes[index].element
        val layer = layerOf(index)
        val lx = layerX[layer].toFloat()
        val ly = layerY[layer].toFloat()
        when (element) {
            is DrawElement -> {
                canvas.save()
                canvas.translate(lx, ly)
                val drawScope = U.d_2(canvas, R.c_2.pack(layerW[layer].toFloat(), layerH[layer].toFloat()), density)
                element.draw(drawScope) {
                    canvas.save()
                    canvas.translate(-lx, -ly)
                    drawFrom(canvas, index + 1)
                    canvas.restore()
                }
                canvas.restore()
            }
            is LayerElement -> {
                val properties = element.layerProperties()
                if (properties != null) {
                    drawLayer(canvas, index, properties, lx, ly, layerW[layer], layerH[layer])
                    return
                }
                val alpha = element.alpha()
                if (alpha <= 0f) return
                val saved = if (alpha < 1f) canvas.saveLayerAlpha(null, (alpha * 255).toInt()) else canvas.save()
                canvas.translate(lx, ly)
                canvas.concat(element.matrix(layerW[layer], layerH[layer]))
                canvas.translate(-lx, -ly)
                drawFrom(canvas, index + 1)
                canvas.restoreToCount(saved)
            }
            else -> drawFrom(canvas, index + 1)
        }
    }

    /** Draws the rest of the chain from index through the node's graphics layer at (lx, ly). */
    private fun drawLayer(canvas: Canvas, index: Int, properties: graphics.LayerProperties, lx: Float, ly: Float, w: Int, h: Int) {
        val node = nodes[index]
        node.layerContent = { target ->
            target.save()
            target.translate(-lx, -ly)
            drawFrom(target, index + 1)
            target.restore()
        }
        val layer = node.layer ?: owner!!.createLayer(
            functions.ComposeAction { drawCanvas, _ -> node.layerContent?.invoke(graphics.CanvasBridge.nativeCanvas(drawCanvas as graphics.DrawCanvas)) },
            functions.ComposeProducer { owner?.onTreeChanged() },
        ).also { node.layer = it }
        val previous = node.layerProperties as graphics.LayerProperties?
        properties.size = R.c_2.pack(w.toFloat(), h.toFloat())
        val shape = properties.shape as androidx.compose.ui.draw.Shape
        properties.outline = if (previous != null && previous.shape == shape && previous.size == properties.size) previous.outline
            else graphics.ShapeOutline(shape.outline(w.toFloat(), h.toFloat(), density))
        if (properties != previous) {
            layer.applyProperties(properties.changedFrom(previous))
            node.layerProperties = properties
        }
        layer.resize(w.toLong() shl 32 or (h.toLong() and 0xFFFFFFFFL))
        layer.move(lx.toInt().toLong() shl 32 or (ly.toInt().toLong() and 0xFFFFFFFFL))
        layer.draw(graphics.DrawCanvas(canvas), null)
    }

    /** A pointer node under a touch, with the matrix that maps window coordinates to its layer. */
    class Hit(val node: PointerNode, val toLocal: Matrix, val width: Int, val height: Int)

    /**
     * Adds the pointer nodes under (px, py), outermost first. toNode maps window coordinates into
     * this node's parent content box.
     */
    fun hitTest(px: Float, py: Float, toParent: Matrix, hits: MutableList<Hit>): Boolean {
        val toNode = Matrix(toParent).apply { postTranslate(-x.toFloat(), -y.toFloat()) }
        val point = floatArrayOf(px, py)
        toNode.mapPoints(point)
        if (point[0] < 0 || point[1] < 0 || point[0] >= width || point[1] >= height) return false
        val current = Matrix(toNode)
        val mine = ArrayList<Hit>()
        for ((index, node) in nodes.withIndex()) {
            val element = node.element
            val layer = layerOf(index)
            if (element is LayerElement) {
                val inverse = Matrix()
                if (layerMatrix(element, layer).invert(inverse)) current.postConcat(inverse)
            }
            if (node is PointerNode || element is L.Clipping) {
                val local = Matrix(current).apply { postTranslate(-layerX[layer].toFloat(), -layerY[layer].toFloat()) }
                val p = floatArrayOf(px, py)
                local.mapPoints(p)
                // Only touches strictly inside the box count here; Compose also gives a small
                // pointer node touches that fall within its minimum touch target around it.
                val inside = p[0] >= 0 && p[1] >= 0 && p[0] < layerW[layer] && p[1] < layerH[layer]
                if (inside && node is PointerNode) mine.add(Hit(node, local, layerW[layer], layerH[layer]))
                // What a clip (a scroll's window) cuts away takes no touches: neither the rest of the
                // chain nor the children.
                if (!inside && element is L.Clipping) {
                    hits.addAll(mine)
                    return true
                }
            }
        }
        hits.addAll(mine)
        val last = layerX.size - 1
        val toContent = Matrix(current).apply { postTranslate(-layerX[last].toFloat(), -layerY[last].toFloat()) }
        // A child over others takes the touch only when one of its pointer nodes is under it.
        for (child in children.asReversed()) {
            val before = hits.size
            if (child.hitTest(px, py, toContent, hits) && hits.size > before) break
        }
        return true
    }

    val viewConfiguration: ViewConfiguration get() = ViewConfiguration(density)

    /** The semantics properties of this node's chain. */
    fun semantics(): Map<String, Any?> {
        val receiver = n0.h_2()
        nodes.forEach { (it.element as? SemanticsElement)?.applySemantics(receiver) }
        return receiver.properties
    }

    /**
     * The bounds in root coordinates (left, top, right, bottom) of what this node's first semantics
     * modifier (a test tag, say) covers, as Compose's semantics bounds: padding before it is left
     * out, and the layers before it and its parents' layers (a scale, say) are applied. Without
     * one, the node's bounds.
     */
    fun boundsInRoot(): IntArray {
        val semantics = nodes.indexOfFirst { it.element is SemanticsElement }
        val layer = if (semantics < 0) 0 else layerOf(semantics).coerceAtMost(layerX.size - 1)
        val left = layerX[layer].toFloat()
        val top = layerY[layer].toFloat()
        val bounds = RectF(left, top, left + layerW[layer], top + layerH[layer])
        toRoot(if (semantics < 0) 0 else semantics).mapRect(bounds)
        return intArrayOf(bounds.left.roundToInt(), bounds.top.roundToInt(), bounds.right.roundToInt(), bounds.bottom.roundToInt())
    }

    /** Maps this node's coordinates, through the layers of its chain before end, into the root's. */
    private fun toRoot(end: Int): Matrix {
        val m = parent?.let { p ->
            p.toRoot(p.nodes.size).apply { preTranslate(p.layerX.last().toFloat(), p.layerY.last().toFloat()) }
        } ?: Matrix()
        m.preTranslate(x.toFloat(), y.toFloat())
        for (index in 0 until end) {
            val element = nodes[index].element as? LayerElement ?: continue
            m.preConcat(layerMatrix(element, layerOf(index)))
        }
        return m
    }

    /** The layer element's matrix, in this node's coordinates, about its layer's box. */
    private fun layerMatrix(element: LayerElement, layer: Int) = Matrix().apply {
        preTranslate(layerX[layer].toFloat(), layerY[layer].toFloat())
        preConcat(element.matrix(layerW[layer], layerH[layer]))
        preTranslate(-layerX[layer].toFloat(), -layerY[layer].toFloat())
    }
}

/** Builds the node tree from the composer's node calls. */
class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root), z.e_2 {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}
    override fun insertBottomUp(index: Int, instance: LayoutNode) = current.insertAt(index, instance)
    override fun remove(index: Int, count: Int) = current.removeAt(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)
    override fun onClear() = root.removeAt(0, root.children.size)
    override fun onEndChanges() { root.owner?.onEndApplyChanges() }
}

/** The node factory (ComposeUiNode.Constructor). */
fun interface n_2 : () -> LayoutNode

/** A node setter. */
fun interface h_2 : (LayoutNode, Any?) -> Unit

object i_2 {
    @JvmField
    val b = n_2 { LayoutNode() }

    @JvmField
    val e = h_2 { node, policy -> node.measurePolicy = policy as ui.F_2 }

    @JvmField
    val d = h_2 { node, locals -> node.locals = (locals as z.i0_2).map }

    @JvmField
    val f = h_2 { node, hash -> node.compositeKeyHash = hash as Int }

    @JvmField
    val c = h_2 { node, modifier -> node.modifier = modifier as l_2 }
}

/** ComposeUiNode.Companion */
object j_2 {
    @JvmField
    val c_3 = i_2
}

/** The touch settings of a node (ViewConfiguration): slop in pixels, timeouts, smallest target. */
class ViewConfiguration(density: Float) {
    /**
     * Fixed values here; Compose's AndroidViewConfiguration reads the touch slop and the
     * long-press and double-tap timeouts from the platform's ViewConfiguration.
     */
    val touchSlop = 8f * density
    val longPressTimeoutMillis = 400L
    val doubleTapTimeoutMillis = 300L
    val doubleTapMinTimeMillis = 40L
    val minimumTouchTargetSize = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(48f), androidx.compose.ui.unit.Dp(48f))
}

/** The rotary-input kind of Modifier.Node (RotaryInputModifierNode): such nodes get rotary scroll events. */
interface l_2
