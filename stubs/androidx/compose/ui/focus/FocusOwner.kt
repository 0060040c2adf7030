// Stand-in for Compose UI's FocusOwner (FocusOwnerImpl) under its minified name a_2: the focused node
// of a FocusableView's tree and the search for the next one. Focus targets are the nodes with an
// enabled clickable (focusable while the input mode is Keyboard) or a FocusableElement. One-dimensional
// moves follow the tree's order; two-dimensional moves pick the nearest target that way, preferring
// those in the beam of the focused bounds, as the framework's FocusFinder does.
package androidx.compose.ui.focus

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.geometry.Rect
import app.focus.FocusFoundCallback
import app.focus.FocusableView
import h0.LayoutNode

class a_2(private val view: FocusableView, private val onRequestApplyChangesListener: (Any?) -> Any?) {
    var focused: LayoutNode? = null
        private set

    /** Run at the end of a change: a focused node that has left the tree loses the focus. */
    private val invalidateFocus = E1.Function0 {
        if (focused?.owner == null && focused != null) changeFocus(null)
        Unit
    }

    /** The tree changed: with a node focused, checks it at the end of the change (FocusInvalidationManager). */
    fun scheduleInvalidation() {
        if (focused != null) onRequestApplyChangesListener(invalidateFocus)
    }

    /** The focus gained and lost, as interactions. */
    val interactions = androidx.compose.foundation.interaction.MutableInteractionSource()
    private var focus: androidx.compose.foundation.interaction.Focus? = null

    private fun changeFocus(node: LayoutNode?) {
        focused = node
        focus?.let { interactions.tryEmit(androidx.compose.foundation.interaction.Unfocus(it)) }
        focus = if (node == null) null else androidx.compose.foundation.interaction.Focus().also { interactions.tryEmit(it) }
        view.invalidate()
    }

    fun isFocusTarget(node: LayoutNode) = node.nodes.any {
        val element = it.element
        element is L.FocusableElement || (element is ClickableElement && element.enabled && view.isKeyboardMode())
    }

    /** The focus targets in the tree's order. */
    fun targets(): List<LayoutNode> {
        val found = ArrayList<LayoutNode>()
        fun visit(node: LayoutNode) {
            if (isFocusTarget(node)) found.add(node)
            node.children.forEach { visit(it) }
        }
        visit(view.root)
        return found
    }

    private fun bounds(node: LayoutNode) = node.boundsInRoot().let { Rect(it[0].toFloat(), it[1].toFloat(), it[2].toFloat(), it[3].toFloat()) }

    fun focusedRect(): Rect? = focused?.let { bounds(it) }

    fun requestFocus(node: LayoutNode): Boolean {
        if (!isFocusTarget(node)) return false
        changeFocus(node)
        if (!view.isFocused) view.requestFocus()
        return true
    }

    /** clearFocus(force, refreshFocusEvents, clearOwnerFocus, direction) */
    fun a(direction: Int, force: Boolean, clearOwnerFocus: Boolean): Boolean {
        // Direction, force and clearOwnerFocus are ignored and the result is always true, whereas
        // Compose's clearFocus can fail on captured focus when not forced and clears the view's
        // own focus only when clearOwnerFocus is set.
        changeFocus(null)
        return true
    }

    /** focusSearch: what onFound returns for the target found, or false when there is none. */
    fun c(direction: Int, focusedRect: Rect?, onFound: FocusFoundCallback): Boolean? {
        val targets = targets()
        val current = focused?.takeIf { it in targets }
        val found = when (direction) {
            1 -> if (current == null) targets.firstOrNull() else targets.getOrNull(targets.indexOf(current) + 1)
            2 -> if (current == null) targets.lastOrNull() else targets.getOrNull(targets.indexOf(current) - 1)
            in 3..6 -> twoDimensional(direction, focusedRect ?: current?.let { bounds(it) }, targets - setOfNotNull(current))
            7 -> current?.let { c -> targets.firstOrNull { it !== c && it.isInside(c) } }
            8 -> current?.let { c -> targets.lastOrNull { it !== c && c.isInside(it) } }
            else -> null
        }
        return if (found == null) false else onFound(found)
    }

    private fun LayoutNode.isInside(ancestor: LayoutNode): Boolean {
        var p = parent
        while (p != null) if (p === ancestor) return true else p = p.parent
        return false
    }

    private fun twoDimensional(direction: Int, from: Rect?, candidates: List<LayoutNode>): LayoutNode? {
        val rects = candidates.associateWith { bounds(it) }
        // With nothing focused, Right and Down start at the top left, Left and Up at the bottom right.
        if (from == null) {
            val byPosition = candidates.sortedWith(compareBy({ rects.getValue(it).top }, { rects.getValue(it).left }))
            return if (direction == 4 || direction == 6) byPosition.firstOrNull() else byPosition.lastOrNull()
        }
        val horizontal = direction == 3 || direction == 4
        fun isCandidate(r: Rect) = when (direction) {
            3 -> (from.right > r.right || from.left >= r.right) && from.left > r.left
            4 -> (from.left < r.left || from.right <= r.left) && from.right < r.right
            5 -> (from.bottom > r.bottom || from.top >= r.bottom) && from.top > r.top
            else -> (from.top < r.top || from.bottom <= r.top) && from.bottom < r.bottom
        }
        fun inBeam(r: Rect) = if (horizontal) r.bottom > from.top && r.top < from.bottom else r.right > from.left && r.left < from.right
        fun distance(r: Rect): Float {
            val major = when (direction) {
                3 -> from.left - r.right
                4 -> r.left - from.right
                5 -> from.top - r.bottom
                else -> r.top - from.bottom
            }.coerceAtLeast(0f)
            val minor = if (horizontal) r.center.y - from.center.y else r.center.x - from.center.x
            return 13 * major * major + minor * minor
        }
        return candidates.filter { isCandidate(rects.getValue(it)) }
            .minWithOrNull(compareBy({ !inBeam(rects.getValue(it)) }, { distance(rects.getValue(it)) }))
    }
}
