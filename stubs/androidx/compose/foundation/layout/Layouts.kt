// Stand-ins for androidx.compose.foundation.layout and androidx.compose.ui.layout: the Layout node,
// Box, Row, Column and Spacer with their measure policies, Arrangement, and the size, padding,
// weight and align modifiers. Sizes are in dp and become pixels with the node's density.
package androidx.compose.foundation.layout

import A0.a_2 as C
import L.LayoutElement
import L.ParentData
import L.ParentDataElement
import L.Placed
import L.SimpleElement
import L.b_2
import L.c_2
import L.d_2
import L.l_2
import L.packedX
import L.packedY
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.remember
import h0.LayoutNode
import h0.UiApplier
import ui.F_2
import ui.Measurable
import ui.MeasureScope

@Composable
fun Layout(modifier: l_2 = L.i_2.b, measurePolicy: F_2, content: @Composable () -> Unit = {}) {
    ReusableComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode() },
        update = {
            set(measurePolicy) { this.measurePolicy = it }
            set(modifier) { this.modifier = it }
        },
        content = content,
    )
}

/** BoxScope: align places one child in the box. */
interface BoxScope {
    fun l_2.align(alignment: d_2): l_2 = e(AlignElement(alignment))
    fun l_2.matchParentSize(): l_2 = e(MatchParentElement)
}

object BoxScopeInstance : BoxScope

data class AlignElement(val alignment: Any) : SimpleElement(), ParentDataElement {
    override fun modify(data: ParentData) { data.alignment = alignment }
}

object MatchParentElement : SimpleElement(), ParentDataElement {
    override fun modify(data: ParentData) { data.matchParentSize = true }
}

fun boxPolicy(alignment: d_2, propagateMinConstraints: Boolean) = F_2 { scope, measurables, constraints ->
    val childConstraints = if (propagateMinConstraints) constraints else C.loose(constraints)
    val matching = measurables.filter { it.parentData?.matchParentSize == true }
    val placeables = arrayOfNulls<ui.Placeable>(measurables.size)
    measurables.forEachIndexed { index, m -> if (m !in matching) placeables[index] = m.measure(childConstraints) }
    val width = C.constrainWidth(constraints, placeables.maxOfOrNull { it?.width ?: 0 } ?: 0)
    val height = C.constrainHeight(constraints, placeables.maxOfOrNull { it?.height ?: 0 } ?: 0)
    measurables.forEachIndexed { index, m -> if (m in matching) placeables[index] = m.measure(C.fixed(width, height)) }
    scope.layout(width, height) {
        measurables.forEachIndexed { index, m ->
            val p = placeables[index]!!
            val a = (m.parentData?.alignment as? d_2) ?: alignment
            val offset = a.align(p.width, p.height, width, height)
            p.place(packedX(offset), packedY(offset))
        }
    }
}

@Composable
fun Box(modifier: l_2 = L.i_2.b, contentAlignment: d_2 = L.a_2.h, propagateMinConstraints: Boolean = false, content: @Composable BoxScope.() -> Unit = {}) {
    val policy = remember(contentAlignment, propagateMinConstraints) { boxPolicy(contentAlignment, propagateMinConstraints) }
    Layout(modifier, policy) { BoxScopeInstance.content() }
}

@Composable
fun Spacer(modifier: l_2) = Layout(modifier, ui.StackPolicy)

/** Arrangement: places sizes along a line of the given length, with the gap in pixels. */
interface Arrangement {
    fun arrange(scope: MeasureScope, total: Int, sizes: IntArray): IntArray

    companion object {
        val Start: Arrangement = Spaced(0f, -1f)
        val Top: Arrangement = Start
        fun spacedBy(space: Float): Arrangement = Spaced(space, -1f)
    }
}

/** Children packed with gap dp between them, the group aligned by bias. */
open class Spaced(val gap: Float, val bias: Float) : Arrangement {
    override fun arrange(scope: MeasureScope, total: Int, sizes: IntArray): IntArray {
        val space = scope.dp(gap)
        val used = sizes.sum() + space * (sizes.size - 1).coerceAtLeast(0)
        var position = L.bias(bias, used, total)
        return IntArray(sizes.size) { i -> position.also { position += sizes[i] + space } }
    }
}

data class WeightElement(val weight: Float, val fill: Boolean) : SimpleElement(), ParentDataElement {
    override fun modify(data: ParentData) { data.weight = weight; data.fill = fill }
}

interface RowScope {
    fun l_2.weight(weight: Float, fill: Boolean = true): l_2 = e(WeightElement(weight, fill))
    fun l_2.align(alignment: c_2): l_2 = e(AlignElement(alignment))
}

interface ColumnScope {
    fun l_2.weight(weight: Float, fill: Boolean = true): l_2 = e(WeightElement(weight, fill))
    fun l_2.align(alignment: b_2): l_2 = e(AlignElement(alignment))
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope

/** Row (horizontal) or Column: weighted children share what the others leave. */
class LinePolicy(val horizontal: Boolean, val arrangement: Arrangement, val cross: Any) : F_2 {
    override fun f(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): ui.MeasureResult {
        val mainMax = if (horizontal) C.h(constraints) else C.g(constraints)
        val crossMax = if (horizontal) C.g(constraints) else C.h(constraints)
        fun childConstraints(mainMin: Int, mainLimit: Int) =
            if (horizontal) C.pack(mainMin, mainLimit, 0, crossMax) else C.pack(0, crossMax, mainMin, mainLimit)
        val placeables = arrayOfNulls<ui.Placeable>(measurables.size)
        var used = 0
        var totalWeight = 0f
        measurables.forEachIndexed { i, m ->
            val weight = m.parentData?.weight ?: 0f
            if (weight > 0f) totalWeight += weight
            else {
                val limit = if (mainMax == C.INFINITY) C.INFINITY else (mainMax - used).coerceAtLeast(0)
                val p = m.measure(childConstraints(0, limit))
                placeables[i] = p
                used += if (horizontal) p.width else p.height
            }
        }
        if (totalWeight > 0f) {
            val gapSpace = if (arrangement is Spaced) scope.dp(arrangement.gap) * (measurables.size - 1).coerceAtLeast(0) else 0
            val remaining = if (mainMax == C.INFINITY) 0 else (mainMax - used - gapSpace).coerceAtLeast(0)
            measurables.forEachIndexed { i, m ->
                val data = m.parentData ?: return@forEachIndexed
                if (data.weight > 0f) {
                    // Each share is rounded on its own, so three equal weights over 100 px get 33
                    // each and one pixel stays unused, while Compose hands such leftover pixels
                    // out one at a time.
                    val share = Math.round(remaining * data.weight / totalWeight)
                    val p = m.measure(childConstraints(if (data.fill) share else 0, share))
                    placeables[i] = p
                    used += if (horizontal) p.width else p.height
                }
            }
        }
        val sizes = IntArray(measurables.size) { val p = placeables[it]!!; if (horizontal) p.width else p.height }
        val crossSize = placeables.maxOfOrNull { p -> if (horizontal) p!!.height else p!!.width } ?: 0
        val gapTotal = if (arrangement is Spaced) scope.dp(arrangement.gap) * (sizes.size - 1).coerceAtLeast(0) else 0
        // As Compose's Row and Column: as long as the children, at least the minimum; the arrangement
        // places them within that.
        val mainSize = sizes.sum() + gapTotal
        val width = C.constrainWidth(constraints, if (horizontal) mainSize else crossSize)
        val height = C.constrainHeight(constraints, if (horizontal) crossSize else mainSize)
        val positions = arrangement.arrange(scope, if (horizontal) width else height, sizes)
        return scope.layout(width, height) {
            measurables.forEachIndexed { i, m ->
                val p = placeables[i]!!
                val align = m.parentData?.alignment ?: cross
                if (horizontal) p.place(positions[i], (align as c_2).align(p.height, height))
                else p.place((align as b_2).align(p.width, width), positions[i])
            }
        }
    }
}

@Composable
fun Row(modifier: l_2 = L.i_2.b, horizontalArrangement: Arrangement = Arrangement.Start, verticalAlignment: c_2 = L.a_2.q, content: @Composable RowScope.() -> Unit) {
    val policy = remember(horizontalArrangement, verticalAlignment) { LinePolicy(true, horizontalArrangement, verticalAlignment) }
    Layout(modifier, policy) { RowScopeInstance.content() }
}

@Composable
fun Column(modifier: l_2 = L.i_2.b, verticalArrangement: Arrangement = Arrangement.Top, horizontalAlignment: b_2 = L.a_2.s, content: @Composable ColumnScope.() -> Unit) {
    val policy = remember(verticalArrangement, horizontalAlignment) { LinePolicy(false, verticalArrangement, horizontalAlignment) }
    Layout(modifier, policy) { ColumnScopeInstance.content() }
}

/** Size bounds in dp (NaN: no bound of its own); enforce keeps them inside the incoming ones. */
data class SizeElement(val minWidth: Float, val maxWidth: Float, val minHeight: Float, val maxHeight: Float, val enforce: Boolean = true) :
    SimpleElement(), LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val density = node.density
        fun px(dp: Float, otherwise: Int) = if (dp.isNaN()) otherwise else if (dp == Float.POSITIVE_INFINITY) C.INFINITY else Math.round(dp * density)
        var minW = px(minWidth, C.minWidth(constraints)); var maxW = px(maxWidth, C.h(constraints))
        var minH = px(minHeight, C.minHeight(constraints)); var maxH = px(maxHeight, C.g(constraints))
        if (enforce) {
            minW = C.constrainWidth(constraints, minW); maxW = C.constrainWidth(constraints, maxW)
            minH = C.constrainHeight(constraints, minH); maxH = C.constrainHeight(constraints, maxH)
        }
        if (maxW < minW) maxW = minW
        if (maxH < minH) maxH = minH
        val p = inner(C.pack(minW, maxW, minH, maxH))
        return Placed(p.width, p.height, 0, 0, p)
    }
}

/** Fills a fraction of the incoming maximum width and/or height. */
data class FillElement(val width: Boolean, val height: Boolean, val fraction: Float) : SimpleElement(), LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val density = node.density
        var minW = C.minWidth(constraints); var maxW = C.h(constraints)
        var minH = C.minHeight(constraints); var maxH = C.g(constraints)
        if (width && maxW != C.INFINITY) { minW = C.constrainWidth(constraints, Math.round(maxW * fraction)); maxW = minW }
        if (height && maxH != C.INFINITY) { minH = C.constrainHeight(constraints, Math.round(maxH * fraction)); maxH = minH }
        val p = inner(C.pack(minW, maxW, minH, maxH))
        return Placed(p.width, p.height, 0, 0, p)
    }
}

/** Padding in dp around the rest of the chain. */
data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : SimpleElement(), LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val density = node.density
        // Start always lies on the left and end on the right here, whereas Compose swaps them in a
        // right-to-left layout; negative values also pass here, while Compose rejects negative
        // padding.
        val s = Math.round(start * density); val t = Math.round(top * density)
        val horizontal = s + Math.round(end * density); val vertical = t + Math.round(bottom * density)
        val p = inner(C.offset(constraints, horizontal, vertical))
        return Placed(C.constrainWidth(constraints, p.width + horizontal), C.constrainHeight(constraints, p.height + vertical), s, t, p)
    }
}

fun l_2.size(size: Float): l_2 = e(SizeElement(size, size, size, size))
fun l_2.size(width: Float, height: Float): l_2 = e(SizeElement(width, width, height, height))
fun l_2.width(width: Float): l_2 = e(SizeElement(width, width, Float.NaN, Float.NaN))
fun l_2.height(height: Float): l_2 = e(SizeElement(Float.NaN, Float.NaN, height, height))
fun l_2.sizeIn(minWidth: Float = Float.NaN, minHeight: Float = Float.NaN, maxWidth: Float = Float.NaN, maxHeight: Float = Float.NaN): l_2 =
    e(SizeElement(minWidth, maxWidth, minHeight, maxHeight))
fun l_2.fillMaxSize(fraction: Float = 1f): l_2 = e(FillElement(true, true, fraction))
fun l_2.fillMaxWidth(fraction: Float = 1f): l_2 = e(FillElement(true, false, fraction))
fun l_2.fillMaxHeight(fraction: Float = 1f): l_2 = e(FillElement(false, true, fraction))
fun l_2.padding(all: Float): l_2 = e(PaddingElement(all, all, all, all))
fun l_2.padding(horizontal: Float = 0f, vertical: Float = 0f): l_2 = e(PaddingElement(horizontal, vertical, horizontal, vertical))
fun l_2.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): l_2 = e(PaddingElement(start, top, end, bottom))

/** safeDrawingPadding: padding by the owner's system bar insets. */
object InsetsPaddingElement : SimpleElement(), LayoutElement {
    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode): Placed {
        val density = node.density
        val insets = node.owner?.insets() ?: IntArray(4)
        val horizontal = insets[0] + insets[2]
        val vertical = insets[1] + insets[3]
        val p = inner(C.offset(constraints, horizontal, vertical))
        return Placed(C.constrainWidth(constraints, p.width + horizontal), C.constrainHeight(constraints, p.height + vertical), insets[0], insets[1], p)
    }

    // Each node pads by the insets its ancestors have not consumed, which it learns through
    // the modifier local of consumed insets (app.ui.scope.ModifierStateHolder).
    override fun create(): L.k_2 = app.ui.layout.ModifierLocalProvider(app.ui.scope.ModifierStateHolder()).also { it.element = this }

    override fun measure(inner: (Long) -> ui.Placeable, constraints: Long, node: LayoutNode, modifierNode: L.k_2): Placed {
        val insets = ((modifierNode as app.ui.layout.ModifierLocalProvider).value as app.ui.scope.ModifierStateHolder).padding(node.owner)
        val p = inner(C.offset(constraints, insets[0] + insets[2], insets[1] + insets[3]))
        return Placed(C.constrainWidth(constraints, p.width + insets[0] + insets[2]), C.constrainHeight(constraints, p.height + insets[1] + insets[3]), insets[0], insets[1], p)
    }
}
