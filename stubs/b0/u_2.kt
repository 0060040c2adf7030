// The minified name of pointerInput(key, block) for the app's Java suspend lambdas (E1.e_2 taking the
// pointer scope and a continuation).
package b0

import L.l_2
import androidx.compose.foundation.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object u_2 {
    @JvmStatic
    fun a(modifier: l_2, key: Any?, block: E1.e_2): l_2 = modifier.pointerInput(key) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.i(this, v1.ContinuationAdapter(c)) }
    }
}
