/*
 * Serves two callbacks of a FocusableView, chosen by id. For id 0, a key-down event is mapped to a
 * Direction and first offered to the view's focus owner. Only for directions 1 and 2 does it then
 * ask FocusFinder for a focusable outside this view's subtree and request focus there, finally
 * falling back to a second call on the focus owner. Any other id runs an action at once on the
 * handler's looper thread, or posts it.
 */
package app.focus

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.focus.a_2
import focusnav.Direction
import focusnav.FocusConversions
import graphics.RectConversions
import app.compose.UiHelpers
import keys.KeyInput
import keys.Keys
import support.InputSupport

/**
 * Two callbacks of [view] in one class: [id] 0 moves focus for a key event,
 * any other id runs the given action on the view's thread.
 */
class FocusKeyHandler(val view: FocusableView, val id: Int) : (Any?) -> Any? {

    /**
     * Returns a Boolean telling whether the key event was consumed for id 0, and Unit for every
     * other id.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                // The cast is unconditional, so id 0 with an argument that is not a KeyInput
                // throws ClassCastException.
                val event = (arg as KeyInput).nativeEvent
                val key = InputSupport.keyOf(event.keyCode)
                val direction = when {
                    // Plain Tab gives direction 1 and Shift+Tab direction 2; the page keys share
                    // the values of the up and down arrows.
                    Keys.same(key, Keys.Tab) -> Direction(if (event.isShiftPressed) 2 else 1)
                    Keys.same(key, Keys.DirectionRight) -> Direction(4)
                    Keys.same(key, Keys.DirectionLeft) -> Direction(3)
                    Keys.same(key, Keys.DirectionUp) ||
                        Keys.same(key, Keys.PageUp) -> Direction(5)
                    Keys.same(key, Keys.DirectionDown) ||
                        Keys.same(key, Keys.PageDown) -> Direction(6)
                    Keys.same(key, Keys.DirectionCenter) ||
                        Keys.same(key, Keys.Enter) ||
                        Keys.same(key, Keys.NumPadEnter) -> Direction(7)
                    Keys.same(key, Keys.Back) ||
                        Keys.same(key, Keys.Escape) -> Direction(8)
                    else -> null
                }
                // Only key-down events (type 2) move the focus
                if (direction == null || !InputSupport.typeEquals(UiHelpers.eventType(event), 2)) {
                    return false
                }

                val currentFocusRect = view.focusedRect()
                val focusOwner = view.focusOwner
                val onFound = FocusFoundCallback(direction, 1)
                val directionValue = direction.value
                // A null result from c counts as handled, the same as true, so only an explicit
                // false reaches the view-level search.
                if ((focusOwner as a_2).c(directionValue, currentFocusRect, onFound) ?: true) {
                    return true
                }
                // Only Next and Previous may hand the focus over to other views
                if (!(Direction.same(directionValue, 1) || Direction.same(directionValue, 2))) {
                    return false
                }

                // Without a focused rect the bounds stay null, and the searches below start from
                // no rect.
                val androidDirection = (FocusConversions.toViewDirection(directionValue)
                    ?: error("Invalid focus direction")).toInt()
                val focusedBounds = currentFocusRect?.let { RectConversions.toAndroidRect(it) }

                // The next focusable view that is neither this view nor one of its descendants
                var nextView: View? = view
                // Each pass starts from the last found view, so descendants of this view are
                // skipped one at a time until a view outside its subtree, this view itself, or
                // null turns up.
                search@ while (nextView != null) {
                    nextView = FocusFinder.getInstance()
                        .findNextFocus(view.rootView as ViewGroup, nextView, androidDirection)
                    // Getting this view back means the search came round again without finding
                    // another target.
                    if (nextView == null || nextView == view) {
                        break
                    }
                    var parent: ViewParent? = nextView.parent
                    while (parent != null) {
                        if (parent === view) {
                            // The candidate lies inside this view, so the search goes on from that
                            // candidate.
                            continue@search
                        }
                        parent = parent.parent
                    }
                    break
                }
                // Clears the self result left by the loop, so the focus owner fallback below runs
                // instead.
                if (nextView == view) {
                    nextView = null
                }

                if (nextView != null) {
                    // A plain view takes focus directly. For a group, the branches try in order:
                    // already focused, able to take focus itself, a FocusableView, a child found
                    // from the current bounds, and a child after the group's own focused
                    // descendant.
                    val handled = if (nextView !is ViewGroup) {
                        nextView.requestFocus(androidDirection, focusedBounds)
                    } else if (nextView.isFocused) {
                        true
                    } else if (nextView.isFocusable && !nextView.hasFocus()) {
                        // The view group can take focus itself
                        nextView.requestFocus(androidDirection, focusedBounds)
                    } else if (nextView is FocusableView) {
                        nextView.requestFocus(androidDirection, focusedBounds)
                    } else if (focusedBounds != null) {
                        // Hand off to the best focusable child near the current bounds
                        FocusFinder.getInstance()
                            .findNextFocusFromRect(nextView, focusedBounds, androidDirection)
                            ?.requestFocus(androidDirection, focusedBounds)
                            ?: nextView.requestFocus(androidDirection, focusedBounds)
                    } else {
                        // Without bounds, the search starts after the group's focused descendant,
                        // or from its start when it holds none.
                        val focused = if (nextView.hasFocus()) nextView.findFocus() else null
                        FocusFinder.getInstance()
                            .findNextFocus(nextView, focused, androidDirection)
                            ?.requestFocus(androidDirection)
                            ?: nextView.requestFocus(androidDirection)
                    }
                    if (handled) {
                        return true
                    }
                }

                // When a returns false, the event is reported as handled without the second pass
                // below.
                if (!(view.focusOwner as a_2).a(directionValue, false, false)) {
                    return true
                }
                val focusOwnerAfterMove = view.focusOwner
                // The second pass uses a null rect and flag 0 instead of 1; its result is
                // returned, with null again treated as true.
                val preferredFocusable = FocusFoundCallback(direction, 0)
                (focusOwnerAfterMove as a_2).c(directionValue, null, preferredFocusable) ?: true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = arg as () -> Any?
                val handler = view.handler
                // Running inline on the handler's own looper thread keeps the action from waiting
                // behind queued messages.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    view.handler?.post { action() }
                }
                // Returns Unit whether the action ran or was only posted; the action's own result
                // is dropped.
                Unit
            }
        }
    }
}
