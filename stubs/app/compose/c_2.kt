// Stand-in for foundation's awaitEachGesture under a minified name: runs block for each gesture, and
// waits for all pointers to lift between gestures.
package app.compose

import app.world.B_2
import app.world.ScopedDensityContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object c_2 {
    /** awaitEachGesture */
    @JvmStatic
    suspend fun m(scope: B_2, block: suspend ScopedDensityContext.() -> Unit) {
        scope.awaitPointerEventScope {
            while (currentCoroutineContext().isActive) {
                try {
                    block()
                    n.awaitAllPointersUp(this)
                } catch (e: java.util.concurrent.CancellationException) {
                    if (currentCoroutineContext().isActive) n.awaitAllPointersUp(this) else throw e
                }
            }
        }
    }
}
