// Stand-in for pointerInput(key, block) under a minified name, where block is the compiled form of a
// suspend lambda on the PointerInputScope (a Function2 of the scope and the continuation).
package b0

import androidx.compose.foundation.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object u_2 {
    @JvmStatic fun a(modifier: L.l_2, key: Any?, block: E1.e_2): L.l_2 =
        modifier.pointerInput(key) { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.i(this, continuation) } }
}
