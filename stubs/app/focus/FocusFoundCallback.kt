// Stand-in for AndroidComposeView's two `{ it.requestFocus(direction) ?: true }` lambdas under a
// made-up name (id 1 and id 0 do the same): moves the focus to the target that a search found.
package app.focus

import focusnav.Direction
import h0.LayoutNode

class FocusFoundCallback(val direction: Direction, val id: Int) : (LayoutNode) -> Boolean {
    /**
     * The direction is ignored here, while those lambdas pass it to requestFocus.
     */
    override fun invoke(target: LayoutNode): Boolean = (target.owner as FocusableView).focusOwner.requestFocus(target)
}
