// Stand-ins for androidx.compose.ui.focus's FocusDirection (boxed: 1 Next, 2 Previous, 3 Left,
// 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit) and toAndroidFocusDirection under made-up names.
package focusnav

import android.view.View

/**
 * Unlike Compose's FocusDirection, equal values don't make two instances equal here.
 */
class Direction(@JvmField val value: Int) {
    companion object {
        fun same(a: Int, b: Int) = a == b
    }
}

object FocusConversions {
    fun toViewDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }
}
