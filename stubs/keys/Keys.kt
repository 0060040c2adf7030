// Stand-ins for androidx.compose.ui.input.key under made-up names: KeyInput (the KeyEvent value class
// over the framework event) and Keys (Key.Companion's keys; a Key is the key code in the high 32 bits).
package keys

import android.view.KeyEvent

class KeyInput(@JvmField val nativeEvent: KeyEvent)

object Keys {
    private fun key(code: Int) = code.toLong() shl 32

    val Tab = key(KeyEvent.KEYCODE_TAB)
    val DirectionRight = key(KeyEvent.KEYCODE_DPAD_RIGHT)
    val DirectionLeft = key(KeyEvent.KEYCODE_DPAD_LEFT)
    val DirectionUp = key(KeyEvent.KEYCODE_DPAD_UP)
    val DirectionDown = key(KeyEvent.KEYCODE_DPAD_DOWN)
    val DirectionCenter = key(KeyEvent.KEYCODE_DPAD_CENTER)
    val PageUp = key(KeyEvent.KEYCODE_PAGE_UP)
    val PageDown = key(KeyEvent.KEYCODE_PAGE_DOWN)
    val Enter = key(KeyEvent.KEYCODE_ENTER)
    val NumPadEnter = key(KeyEvent.KEYCODE_NUMPAD_ENTER)
    val Back = key(KeyEvent.KEYCODE_BACK)
    val Escape = key(KeyEvent.KEYCODE_ESCAPE)

    fun same(a: Long, b: Long) = a == b
}
