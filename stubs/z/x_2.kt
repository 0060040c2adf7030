// Stand-in for the runtime's CompositionScopedCoroutineScopeCanceller under its minified name: a
// remembered holder of a composition's coroutine scope (h) that cancels it when forgotten.
package z

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

/**
 * Cancels h on both forgetting and abandonment; remembering does nothing.
 */
class x_2(@JvmField val h: O1.x_2) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = h.cancel()

    override fun onAbandoned() = h.cancel()
}
